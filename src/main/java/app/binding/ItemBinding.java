package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.SectionBean.ItemBean;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binds one ItemBean to a round icon and a title line.
 */
public class ItemBinding extends AbstractItemBinding {
  public long mDirtyFlags = -1L;

  @NonNull
  public final StkLinearLayout rootView;
  @NonNull
  public final RoundImageView ivIcon;
  @NonNull
  public final TextView tvTitle;

  public ItemBinding(@Nullable e.k.c component, @NonNull View root) {
    // There is no ID map; slots 0 to 2 are the root, the icon and the title, so the count is 3.
    this(component, root, ViewDataBinding.h(component, root, 3, null));
  }
  private ItemBinding(e.k.c component, View root, Object[] bindings) {
    super(component, root, 0);
    this.rootView = (StkLinearLayout) bindings[0];
    this.rootView.setTag(null);
    this.ivIcon = (RoundImageView) bindings[1];
    this.ivIcon.setTag(null);
    this.tvTitle = (TextView) bindings[2];
    this.tvTitle.setTag(null);
    root.setTag(e.k.f.a.dataBinding, this);
    synchronized(this) {
        // Bit 0x2 forces the first bind and bit 0x1 marks a new item; the 0x3 mask below checks
        // both.
        mDirtyFlags = 2L;
    }
    j();
  }

  @Override
  public void b() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so an item set mid-bind leaves a bit for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemType = null;
    ItemBean item = mItem;
    Drawable itemIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both icon and title null, yet both views are still bound.
            if (item != null) {
                itemType = item.type;
                itemIcon = item.icon;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        RoundImageView ivIcon = this.ivIcon;
        // load the item's drawable into the icon view
        f.c.a.h_2 request = f.c.a.b.e(ivIcon).l();
        request.F = itemIcon;
        request.I = true;
        request.a(f.c.a.q.e_2.p(f.c.a.m.u.k_2.a_4)).s(ivIcon);
        // The title shows item.type, not item.name.
        e.b.k.k_2.i_2.x0(this.tvTitle, itemType);
    }
  }

  @Override
  public boolean k(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
        case  2 :
            this.mItem = (ItemBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            a(2);
            super.j();
        break;
        default :
            variableSet = false;
        break;
    }
    return variableSet;
    }

  @Override
  public boolean e() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

}
