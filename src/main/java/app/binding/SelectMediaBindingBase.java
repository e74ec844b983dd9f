/*
 * Base type holding the media entity that the subclass reads in executeBindings() to fill its
 * image and check mark; no views are kept here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

public abstract class SelectMediaBindingBase extends ViewDataBinding {

    /**
     * Stays null until the subclass's setVariable() receives variable id 6.
     */
    public SelectMediaEntity mediaEntity;

    public SelectMediaBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


}
