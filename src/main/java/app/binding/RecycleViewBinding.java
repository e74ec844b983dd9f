/*
 * Base binding for layouts built around one StkRecycleView, which a subclass passes up after
 * mapping so fragments can reach it as recycleView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class RecycleViewBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView recycleView;

    public RecycleViewBinding(Object bindingComponent, View root, int localFieldCount, StkRecycleView recycleView) {
        super(bindingComponent, root, localFieldCount);
        this.recycleView = recycleView;
    }
}
