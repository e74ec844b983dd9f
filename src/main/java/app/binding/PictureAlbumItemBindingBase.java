/*
 * Base type carrying the album item bean, which the subclass reads in executeBindings();
 * localFieldCount goes straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.HotBean.ClassBean;

public abstract class PictureAlbumItemBindingBase extends ViewDataBinding {

    /**
     * Stays null until the subclass's setVariable() receives variable id 5.
     */
    public ClassBean albumItem;

    public PictureAlbumItemBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


}
