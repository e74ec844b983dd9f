package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.HotBean;

public abstract class ThemeItemBindingBase extends ViewDataBinding {

    /**
     * Stays null until the subclass's setVariable() receives variable id 3.
     */
    public HotBean themeInfo;

    public ThemeItemBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


}
