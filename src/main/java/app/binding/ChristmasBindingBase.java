/*
 * Base type holding the icon list view that the subclass passes up from its mapped bindings array;
 * localFieldCount goes straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChristmasBindingBase extends ViewDataBinding {

    public final stark.common.basic.view.container.StkRecycleView recycleList;

    public ChristmasBindingBase(Object bindingComponent, View root, int localFieldCount
            , stark.common.basic.view.container.StkRecycleView rvChristmasIcon

    ) {
        super(bindingComponent, root, localFieldCount);
        this.recycleList = rvChristmasIcon;
    }


}
