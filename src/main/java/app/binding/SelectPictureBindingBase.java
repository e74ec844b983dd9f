/*
 * Base type keeping the selection screen's back and next buttons, the no-permission image, the
 * container and two recycler lists as public final fields, each assigned from the constructor
 * argument of the same name; localFieldCount goes straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectPictureBindingBase extends ViewDataBinding {

    public final android.widget.ImageView noPermissionImage;
    public final android.widget.ImageView nextButton;
    public final stark.common.basic.view.container.StkRecycleView phonePictureList;
    public final android.widget.ImageView backButton;
    public final stark.common.basic.view.container.StkRecycleView selectPictureList;
    public final stark.common.basic.view.container.StkRelativeLayout container;

    /**
     * Parameter order must match the subclass's super() call, which passes views by position;
     * swapping two ImageView parameters would still compile but store the wrong views.
     */
    public SelectPictureBindingBase(Object bindingComponent, View root, int localFieldCount
            , stark.common.basic.view.container.StkRelativeLayout container
            , android.widget.ImageView noPermissionImage
            , android.widget.ImageView backButton
            , android.widget.ImageView nextButton
            , stark.common.basic.view.container.StkRecycleView phonePictureList
            , stark.common.basic.view.container.StkRecycleView selectPictureList
            , android.widget.TextView tvSelectPictureNum

    ) {
        super(bindingComponent, root, localFieldCount);
        this.noPermissionImage = noPermissionImage;
        this.nextButton = nextButton;
        this.phonePictureList = phonePictureList;
        this.selectPictureList = selectPictureList;
        this.container = container;
        this.backButton = backButton;
    }


}
