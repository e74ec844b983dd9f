/*
 * Connects an inflated home layout to AbstractHomeBinding's four view fields by ID lookup and
 * binds no data. mapBindings fills a five-slot array: the root in slot 0, then the IDs listed in
 * sViewsWithIds. The private constructor casts the slots into the fields and tags the root with
 * this binding. The one scheduled rebind just clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dshark.app.yingcang.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class HomeBinding extends AbstractHomeBinding {
  /**
   * Slot numbers 1 to 4 here must match the indexes the private constructor casts. For example,
   * R.id.ivHomeMine at slot 1 becomes the ivHome field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.ivHomeMine, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  @NonNull
  public final StkLinearLayout rootView;

  public HomeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sViewsWithIds));
  }
  private HomeBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (StkRelativeLayout) bindings[2]
        , (ImageView) bindings[1]
        , (TabLayout) bindings[3]
        , (ViewPager) bindings[4]
        );
    this.rootView = (StkLinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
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
