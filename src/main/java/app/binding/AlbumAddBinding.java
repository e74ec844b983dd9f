/*
 * Binds an inflated album-add layout. The constructor maps views by id into slots, passes the list
 * in slot 1 to AlbumAddBindingBase, keeps the root from slot 0 and tags the root with itself. It
 * then marks itself dirty and asks for a rebind, so hasPendingBindings stays true until the
 * scheduled executeBindings clears the flag.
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
public class AlbumAddBinding extends AlbumAddBindingBase {
    /**
     * Starts at -1, so every bit is set; the constructor sets it to 1 before it requests the
     * rebind.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray viewIdMap;

    static {
        // The list's id maps to slot 1, and slot 0 is the root layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvHomePrivacyAlbum, 1);
    }


    public final StkLinearLayout rootLayout;

    public AlbumAddBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots, one for the root and one for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, viewIdMap));
    }

    private AlbumAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkRecycleView) bindings[1]
        );
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
