/*
 * Base binding that keeps one list view for the album-add layout. It forwards the component, root
 * and local field count to ViewDataBinding and then stores the list.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AlbumAddBindingBase extends ViewDataBinding {

    /**
     * Set once from the constructor's single list argument and final afterwards. The subclass
     * passes slot 1.
     */
    public final stark.common.basic.view.container.StkRecycleView recycleList;

    public AlbumAddBindingBase(Object bindingComponent, View root, int localFieldCount
            , stark.common.basic.view.container.StkRecycleView recycleView

    ) {
        super(bindingComponent, root, localFieldCount);
        this.recycleList = recycleView;
    }


}
