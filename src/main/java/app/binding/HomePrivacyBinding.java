package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import dshark.app.yingcang.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import androidx.databinding.DataBindingComponent;

/**
 * No variables, so b() only clears the dirty flags and e() reports whether any flag is still set.
 */
public class HomePrivacyBinding extends HomePrivacyBindingBase {
    public long mDirtyFlags = -1;

    public static final SparseIntArray viewIdMap;

    static {
        // The list's id maps to slot 1, and slot 0 is the root layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvHomePrivacyAlbum, 1);
    }


    public final StkLinearLayout rootLayout;

    public HomePrivacyBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots, one for the root and one for the list.
        this(bindingComponent, root, h(bindingComponent, root, 2, viewIdMap));
    }

    private HomePrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkRecycleView) bindings[1]
        );
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


}
