/*
 * Binds the splash layout. mapBindings() fills a three-slot array from viewIdMap, and the private
 * constructor passes the root frame in slot 0, the rounded image in slot 2 and the confirm image
 * in slot 1 to the base class. The constructor then marks one pass pending, which
 * executeBindings() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import dshark.app.yingcang.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the splash layout. It has no variables, so executeBindings() only clears the dirty flags.
 */
public class SplashBinding extends SplashBindingBase {
    public long mDirtyFlags = -1;

    /**
     * Id-to-slot map for mapBindings(); slots 1 and 2 here must match the bindings[1] and
     * bindings[2] casts below.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivSplashConfirm, 1);
        viewIdMap.put(R.id.imageView, 2);
    }


    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, viewIdMap));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkFrameLayout) bindings[0]
                , (RoundImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        // rootLayout was assigned by the base constructor in the super() call, so it is already
        // non-null here.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings() true until the scheduled executeBindings() clears
            // it.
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
