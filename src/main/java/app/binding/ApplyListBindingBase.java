/*
 * Holds the apply list for subclasses. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding before it stores the list.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ApplyListBindingBase extends ViewDataBinding {

    /**
     * Final. It is assigned once from the constructor's list argument, which the subclass takes
     * from slot 1.
     */
    public final stark.common.basic.view.container.StkRecycleView recycleList;

    public ApplyListBindingBase(Object bindingComponent, View root, int localFieldCount
            , stark.common.basic.view.container.StkRecycleView rvApply

    ) {
        super(bindingComponent, root, localFieldCount);
        this.recycleList = rvApply;
    }


}
