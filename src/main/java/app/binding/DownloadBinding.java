/*
 * Binds the download screen's layout, a root LinearLayout and the StkRecycleView found under
 * R.id.rvDownload, and hands that recycler view to RecycleViewBinding. Views are mapped once, the
 * binding is registered on the root view, and a rebind is requested. mDirtyFlags is read and
 * written only while synchronized on the instance: the constructor sets it, executeBindings clears
 * it and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dshark.app.yingcang.R;

import stark.common.basic.view.container.StkRecycleView;

public class DownloadBinding extends RecycleViewBinding {

    /**
     * Maps R.id.rvDownload to slot 1 of the mapped-views array, and the constructor reads slot 0
     * as the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDownload, 1);
    }

    public DownloadBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 2 slots, one for the root and one for the recycler view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sViewsWithIds));
    }

    // Views are mapped once and passed on, so super() can receive the recycler view.
    private DownloadBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (StkRecycleView) bindings[1]);

        // Starts with all bits set; it is replaced by 1 under the lock before requestRebind() is called.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding under the data-binding tag so it can be looked up from the root view
        // later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, such as the 1 written by the constructor, until
            // executeBindings resets it to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }
}
