/*
 * Binds one selectable media cell. setVariable() with id 6 stores a SelectMediaEntity, sets dirty
 * bit 0x1 and requests a rebind. executeBindings() then loads the entity's path into the rounded
 * image with Glide and copies its checked flag onto the check box's selected state. The
 * constructor's bit 0x2 makes a first pass run with no entity, which loads a null model and leaves
 * the box unselected. The three views come from binding tags, not an id map.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class SelectMediaItemBinding extends SelectMediaBindingBase {
    public long mDirtyFlags = -1;

    public final StkFrameLayout rootLayout;

    public final RoundImageView pictureView;
    public final ImageView checkBox;

    public SelectMediaItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the frame root in 0, the rounded image in 1 and the check box in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null));
    }

    private SelectMediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (StkFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureView = (RoundImageView) bindings[1];
        this.pictureView.setTag(null);
        this.checkBox = (ImageView) bindings[2];
        this.checkBox.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so a setVariable() call made during the updates sets a fresh bit.
        // For example, 0x2 | 0x1 = 0x3.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when no entity is set, so passing null to
        // setVariable() clears the image model and unselects the box.
        boolean mediaEntityChecked = false;
        java.lang.String mediaEntityPath = null;
        SelectMediaEntity mediaEntity = this.mediaEntity;

        if ((dirtyFlags & 0x3L) != 0) {


            if (mediaEntity != null) {
                // read mediaEntity.checked
                mediaEntityChecked = mediaEntity.isChecked();
                // read mediaEntity.path
                mediaEntityPath = mediaEntity.getPath();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RoundImageView pictureView = this.pictureView;
            RequestBuilder<Drawable> request = Glide.with(pictureView).asDrawable();
            request = request.load(mediaEntityPath);
            request.into(pictureView);
            // Set on every pass, so a cell given an unchecked entity is reset to unselected rather
            // than keeping the old state.
            this.checkBox.setSelected(mediaEntityChecked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (6 == variableId) {
            this.mediaEntity = (SelectMediaEntity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies property-change callbacks on this binding that variable 6 changed, before
            // the rebind is scheduled.
            notifyPropertyChanged(6);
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
