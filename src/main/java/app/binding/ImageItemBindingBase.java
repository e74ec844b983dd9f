package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.LabelBean;

public abstract class ImageItemBindingBase extends ViewDataBinding {

    /**
     * Stays null until the subclass's setVariable() receives variable id 7.
     */
    public LabelBean imageInfo;

    public ImageItemBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


}
