/*
 * Concrete binding for the message layout. mapBindings fills a two-slot array with the
 * LinearLayout root at 0 and the tv_msg TextView at 1, which the private constructor hands to
 * MessageBinding. Construction tags the root with this binding, sets dirtyFlags to 1 under the
 * object lock and requests a rebind; executeBindings() resets it to 0, so hasPendingBindings() is
 * true only in between.
 */
package app.base.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.common.ViewIds;

public class MessageBindingImpl extends MessageBinding {

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tv_msg, 1);
    }

    public MessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1]);
        rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Returns true for any id without keeping the value.
        return true;
    }
}
