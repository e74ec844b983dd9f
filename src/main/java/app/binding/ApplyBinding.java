/*
 * Binds an inflated apply layout to AbstractApplyBinding's view fields by ID lookup and evaluates
 * no data expressions. The public constructor calls mapBindings to collect the root and the ten
 * ID'd views into an eleven-slot array. The private constructor casts each slot to its field, tags
 * the root with this binding and schedules a rebind. That rebind only clears the dirty flag, after
 * which hasPendingBindings() reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dshark.app.yingcang.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ApplyBinding extends AbstractApplyBinding {
  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * IDs take slots 1 to 10 and the array needs 11 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.ivApplyBack, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.llApplyNext, 3);
    sViewsWithIds.put(R.id.ivApplyOldIcon, 4);
    sViewsWithIds.put(R.id.ivApplyNewIcon, 5);
    sViewsWithIds.put(R.id.etApplyName, 6);
    sViewsWithIds.put(R.id.tabLayout, 7);
    sViewsWithIds.put(R.id.viewPager, 8);
    sViewsWithIds.put(R.id.tvApplyTips, 9);
    sViewsWithIds.put(R.id.tvApplyReplace, 10);
  }

  @NonNull
  public final StkLinearLayout rootView;

  public ApplyBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, sViewsWithIds));
  }
  /**
   * Slot numbers follow sViewsWithIds. For example, R.id.ivApplyBack maps to slot 1, so
   * bindings[1] becomes ivBack, and bindings[5], from R.id.ivApplyNewIcon, becomes ivNewIcon.
   */
  private ApplyBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (StkRelativeLayout) bindings[2]
        , (EditText) bindings[6]
        , (ImageView) bindings[1]
        , (RoundImageView) bindings[5]
        , (RoundImageView) bindings[4]
        , (StkLinearLayout) bindings[3]
        , (TabLayout) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (ViewPager) bindings[8]
        );
    this.rootView = (StkLinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Set under the same lock that executeBindings() and hasPendingBindings() use, so hasPendingBindings() reports true until executeBindings() clears it.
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
