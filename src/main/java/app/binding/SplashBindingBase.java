/*
 * Base type that keeps the splash root frame layout as the public field rootLayout, which the
 * subclass reads in its own constructor; localFieldCount goes straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class SplashBindingBase extends ViewDataBinding {

    public final stark.common.basic.view.container.StkFrameLayout rootLayout;

    public SplashBindingBase(Object bindingComponent, View root, int localFieldCount
            , stark.common.basic.view.container.StkFrameLayout rootLayout
            , RoundImageView imageView
            , ImageView ivSplashConfirm

    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }


}
