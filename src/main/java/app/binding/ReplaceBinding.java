/*
 * Binds the replace layout. mapBindings collects the root and four views marked by id into a
 * five-slot array, and the constructor passes the container, back button, tab row and pager to
 * AbstractReplaceBinding in that parameter order. The back button is slot 1 but the second
 * argument, while the container is slot 2 but the first. The root is kept and tagged with this
 * binding, a rebind is requested, and executeBindings then only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dshark.app.yingcang.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for a layout with no variables, so executeBindings() only clears the dirty flags and binds nothing.
 */
public class ReplaceBinding extends AbstractReplaceBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray viewIdMap;

    static {
        // Maps each view id to its slot in the bindings array, with slot 0 for the root layout.
        // The casts in the constructor depend on these slot numbers.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivReplaceBack, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.tabLayout, 3);
        viewIdMap.put(R.id.viewPager, 4);
    }


    public final StkLinearLayout rootLayout;

    public ReplaceBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is one more than the highest slot in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, viewIdMap));
    }

    private ReplaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[2]
                , (ImageView) bindings[1]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding on the root finds this object through this tag.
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

    /**
     * True from construction until executeBindings has run, because the constructor sets the flag
     * to 1.
     */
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
