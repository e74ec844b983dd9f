/*
 * Concrete binding for a LinearLayout root holding a TitleBar and a FrameLayout. The public
 * constructor looks up all three views with mapBindings, and the private one passes them on, tags
 * the root view with this binding and schedules a rebind. Its only state is dirtyFlags, guarded by
 * the object lock.
 */
package app.base.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.common.ViewIds;

import com.hjq.bar.TitleBar;

public class TitleBarBindingImpl extends TitleBarBinding {

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        // The numbers are array slots: titleBar lands in views[1] and fragment_container in
        // views[2], with the root in views[0], so mapBindings is asked for 3 slots.
        sViewsWithIds.put(ViewIds.fragment_container, 2);
    }

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (FrameLayout) views[2], (TitleBar) views[1]);
        rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marked dirty under the same lock that executeBindings() and hasPendingBindings() use.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole job, and hasPendingBindings()
            // turns false afterwards.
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
        // Any variable id is accepted and ignored, and true is returned.
        return true;
    }
}
