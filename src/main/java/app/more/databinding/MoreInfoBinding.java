/*
 * Binds an inflated more-info screen. mapBindings fills a two-slot array by view id, and the
 * constructor keeps the list and root from it, tags the root with this binding and requests a
 * rebind. executeBindings only clears dirtyFlags, and hasPendingBindings reports whether it is
 * still non-zero.
 */
package app.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dshark.app.yingcang.R;

/**
 * Binding of the more-info screen (layout activity_more_info): the root LinearLayout and the list.
 */
public class MoreInfoBinding extends ViewDataBinding {

    /**
     * -1 until construction finishes, then 1 until the scheduled executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the list; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public MoreInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 must stay one above the highest slot index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private MoreInfoBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) views[1];
        rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        // DataBindingUtil.getBinding on the root returns this object through this tag.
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
            // Read under the same lock that executeBindings writes with.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return true;
    }
}
