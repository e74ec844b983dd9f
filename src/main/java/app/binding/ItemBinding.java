/*
 * Fills one list cell from an ItemBean: Glide loads the item's drawable into a rounded icon, and
 * the item's type string goes into the title text. setVariable() with ID 2 stores the item, marks
 * bit 0x1 dirty and schedules a rebind. executeBindings() snapshots and clears the flags under the
 * lock, then reapplies both views whenever either low bit was set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.SectionBean.ItemBean;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ItemBinding extends AbstractItemBinding {
  public long mDirtyFlags = -1L;

  @NonNull
  public final StkLinearLayout rootView;
  @NonNull
  public final RoundImageView ivIcon;
  @NonNull
  public final TextView tvTitle;

  public ItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null));
  }
  private ItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.rootView = (StkLinearLayout) bindings[0];
    this.rootView.setTag(null);
    this.ivIcon = (RoundImageView) bindings[1];
    this.ivIcon.setTag(null);
    this.tvTitle = (TextView) bindings[2];
    this.tvTitle.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Bit 0x2 stands for the initial bind. It makes (dirtyFlags & 0x3) non-zero on the first pass,
    // so the views are set even while mItem is still null.
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemType = null;
    ItemBean item = mItem;
    Drawable itemIcon = null;

    // A null item leaves itemIcon and itemType null, and both are still passed to the views below.
    if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemType = item.type;
                itemIcon = item.icon;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        RoundImageView ivIcon = this.ivIcon;
        // load the item's drawable into the icon view
        RequestBuilder<Drawable> request = Glide.with(ivIcon).asDrawable();
        request = request.load(itemIcon);
        // Disk caching is turned off for this request, so the drawable is not written to Glide's
        // disk cache.
        request.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(ivIcon);
        // The title shows the item's type, not its name field.
        this.tvTitle.setText(itemType);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
        // Any other ID returns false and leaves mItem and the flags untouched.
        case  2 :
            this.mItem = (ItemBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        break;
        default :
            variableSet = false;
        break;
    }
    return variableSet;
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

}
