/*
 * Binds one picture item image. setVariable() with id 4 stores a ClassBean, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings() hands the bean's Integer iconUrl to Glide for the image
 * view. The constructor's bit 0x2 makes the first pass run before any bean is set, and that pass
 * gives Glide a null model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import app.model.HotBean.ClassBean;
import stark.common.basic.view.container.StkLinearLayout;
import androidx.databinding.DataBindingComponent;
import com.bumptech.glide.Glide;

public class PictureItemBinding extends PictureItemBindingBase {
    public long mDirtyFlags = -1;

    public final StkLinearLayout rootLayout;

    public final ImageView imageView;

    public PictureItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null));
    }

    private PictureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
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
        java.lang.Integer pictureItemIcon = null;
        // Copied to a local once, so this pass works on a single bean even if setVariable() swaps
        // the field meanwhile.
        ClassBean pictureItem = this.pictureItem;

        if ((dirtyFlags & 0x3L) != 0) {


            if (pictureItem != null) {
                // read pictureItem.iconUrl
                pictureItemIcon = pictureItem.iconUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageView imageView = this.imageView;
            // Glide's Integer overload of load() takes the value as an Android resource id.
            Glide.with(imageView).load(pictureItemIcon).into(imageView);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id but 4 changes nothing and returns false.
        if (4 == variableId) {
            this.pictureItem = (ClassBean) variable;
            synchronized (this) {
                // OR keeps a still-pending 0x2 bit, so a single pass serves both.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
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
