package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.HotBean.ClassBean;

public abstract class PictureItemBindingBase extends ViewDataBinding {

    /**
     * Stays null until the subclass's setVariable() receives variable id 4.
     */
    public ClassBean pictureItem;

    public PictureItemBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


}
