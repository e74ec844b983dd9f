package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for layouts exposing one StkRecycleView; fragments typed on it only use recycleView.
 */
public abstract class RecycleViewBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView recycleView;

    public RecycleViewBinding(Object obj, View view, int i, StkRecycleView stkRecycleView) {
        super(obj, view, i);
        this.recycleView = stkRecycleView;
    }
}
