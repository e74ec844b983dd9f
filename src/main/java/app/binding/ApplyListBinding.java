/*
 * Binds an inflated apply-list layout. Views are collected into a two-slot array; the list in slot
 * 1 goes to ApplyListBindingBase as recycleList, and the root in slot 0 is kept as rootLayout.
 * After tagging the root with this binding it sets a dirty flag and requests a rebind, and
 * executeBindings later only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import dshark.app.yingcang.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import androidx.databinding.DataBindingComponent;

/**
 * No variables, so executeBindings() only clears the dirty flags and hasPendingBindings() reports whether any flag is still set.
 */
public class ApplyListBinding extends ApplyListBindingBase {
    public long mDirtyFlags = -1;

    public static final SparseIntArray viewIdMap;

    static {
        // rvApply is slot 1. Slot 0 is the root layout, cast to StkLinearLayout below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvApply, 1);
    }


    public final StkLinearLayout rootLayout;

    public ApplyListBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count, for the root plus the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, viewIdMap));
    }

    private ApplyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkRecycleView) bindings[1]
        );
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // With the binding stored under the dataBinding id, DataBindingUtil.getBinding on the root
        // returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so mDirtyFlags stays
        // 1 and hasPendingBindings stays true until that runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


}
