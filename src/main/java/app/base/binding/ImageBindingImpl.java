/*
 * Binds a layout made of a RelativeLayout root and one RoundImageView. The public constructor
 * collects both views through mapBindings, and the private one stores the root, tags the root view
 * so the data-binding runtime can find this binding, marks it dirty and asks for a rebind.
 * executeBindings() only clears dirtyFlags, since no variables are pushed into the views.
 */
package app.base.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.common.ViewIds;

import stark.common.basic.view.RoundImageView;

public class ImageBindingImpl extends ImageBinding {

    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the image view into slot 1 of the two-slot array from mapBindings; slot 0 holds the
        // root layout.
        sViewsWithIds.put(ViewIds.imageView, 1);
    }

    public ImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (RoundImageView) views[1]);
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        // This tag is what lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flag is only touched under this lock; 1 marks the binding dirty until executeBindings() clears it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, and nothing is stored.
        return true;
    }
}
