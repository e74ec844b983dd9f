package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the picture selection layout. Each view argument is kept in a final field and cannot
 * change after construction.
 */
public abstract class SelectPictureBindingBase extends ViewDataBinding {

    public final android.widget.ImageView backButton;
    public final android.widget.ImageView nextButton;
    public final stark.common.basic.view.container.StkRecycleView phonePictureList;
    public final android.widget.ImageView pictureNumText;
    public final stark.common.basic.view.container.StkRecycleView selectPictureList;
    public final stark.common.basic.view.container.StkRelativeLayout rootLayout;

    /**
     * The argument order must match the casts in the subclass constructor, which picks each view
     * by its viewIdMap slot.
     */
    public SelectPictureBindingBase(Object bindingComponent, View root, int localFieldCount
            , stark.common.basic.view.container.StkRelativeLayout rootLayout
            , android.widget.ImageView backButton
            , android.widget.ImageView pictureNumText
            , android.widget.ImageView nextButton
            , stark.common.basic.view.container.StkRecycleView phonePictureList
            , stark.common.basic.view.container.StkRecycleView selectPictureList
            , android.widget.TextView tvSelectPictureNum

    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.phonePictureList = phonePictureList;
        this.selectPictureList = selectPictureList;
        this.rootLayout = rootLayout;
        this.pictureNumText = pictureNumText;
    }


}
