/*
 * Binds the picture selection screen. mapBindings() fills an eight-slot array, with slot 0 the
 * root and slots 1 to 7 the views listed in viewIdMap. The private constructor casts each slot and
 * hands seven of them to the base class in its parameter order. After the constructor's single
 * request, only executeBindings() touches the pending flag, clearing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dshark.app.yingcang.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the picture selection layout. It has no variables, so executeBindings() only clears the dirty
 * flags.
 */
public class SelectPictureBinding extends SelectPictureBindingBase {
    public long mDirtyFlags = -1;

    /**
     * Each id's number is its slot in the bindings array; the constructor's casts depend on this
     * numbering, so changing a slot here means changing the matching cast.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivSelectPictureBack, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.ivNoPermission, 3);
        viewIdMap.put(R.id.rvPhonePicture, 4);
        viewIdMap.put(R.id.tvSelectPictureNum, 5);
        viewIdMap.put(R.id.ivSelectPictureNext, 6);
        viewIdMap.put(R.id.rvSelectPicture, 7);
    }


    public final StkLinearLayout rootLayout;

    public SelectPictureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, viewIdMap));
    }

    private SelectPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not the slot numbers: slot 2 comes
        // first, then 3, 1, 6, 4, 7 and 5.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (StkRecycleView) bindings[4]
                , (StkRecycleView) bindings[7]
                , (TextView) bindings[5]
        );
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
