/*
 * Binds an inflated mine layout to AbstractMineBinding's container and five image fields by ID
 * lookup, with no data expressions. mapBindings fills a seven-slot array with the root at slot 0
 * and the six ID'd views at slots 1 to 6. The private constructor casts them into the parent's
 * fields, tags the root with this binding and requests a single rebind, which only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dshark.app.yingcang.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class MineBinding extends AbstractMineBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.ivMineBack, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.ivMineAboutUs, 3);
    sViewsWithIds.put(R.id.ivMinePraise, 4);
    sViewsWithIds.put(R.id.ivMinePrivacy, 5);
    sViewsWithIds.put(R.id.ivMineFeedback, 6);
  }

  @NonNull
  public final StkLinearLayout rootView;

  public MineBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, sViewsWithIds));
  }
  private MineBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The parent's order differs from slot order. ivAboutUs comes from slot 3
    // (R.id.ivMineAboutUs), while ivBack, the third argument, comes from slot 1 (R.id.ivMineBack).
    super(component, root, 0
        , (StkRelativeLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        );
    this.rootView = (StkLinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Set under the lock that executeBindings() and hasPendingBindings() share, so hasPendingBindings() stays true until executeBindings() clears it.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
