/*
 * Binds one list item that shows an image. setVariable() with id 7 stores a LabelBean, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings() then loads the bean's label string into the
 * rounded image view with Glide. The constructor sets bit 0x2, so the first pass runs even before
 * a bean arrives; with no bean, Glide is given a null model.
 */
package app.binding;

import android.view.View;

import app.model.LabelBean;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageItemBinding extends ImageItemBindingBase {
    public long mDirtyFlags = -1;

    public final StkLinearLayout rootLayout;

    public final RoundImageView pictureView;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // A null id map means mapBindings() finds both views only through their binding tags,
        // giving a two-slot array with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureView = (RoundImageView) bindings[1];
        this.pictureView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so a setVariable() call made meanwhile sets a fresh bit. For
        // example, 0x2 | 0x1 = 0x3.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageInfoLabel = null;
        LabelBean imageInfo = this.imageInfo;

        // Either bit selects this block: 0x1 after setVariable(), 0x2 for the first pass, and 0x3
        // covers both in one run.
        if ((dirtyFlags & 0x3L) != 0) {


            if (imageInfo != null) {
                // read imageInfo.label
                imageInfoLabel = imageInfo.label;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RoundImageView pictureView = this.pictureView;
            RequestBuilder<Drawable> request = Glide.with(pictureView).asDrawable();
            request = request.load(imageInfoLabel);
            request.into(pictureView);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the bean and flags untouched and makes the method return false.
        if (7 == variableId) {
            this.imageInfo = (LabelBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells property-change callbacks registered on this binding that variable 7 changed,
            // before the rebind is scheduled.
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
