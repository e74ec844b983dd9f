/*
 * Binds an inflated icon-details layout to AbstractIconDetailsBinding's ten view fields by ID and
 * evaluates no data expressions. The public constructor has mapBindings collect the root and the
 * ten ID'd views into an eleven-slot array. The private constructor casts each slot to the field
 * the parent expects, tags the root with this binding and requests a rebind. That rebind's
 * executeBindings() only resets the dirty flag.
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

import dshark.app.yingcang.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class IconDetailsBinding extends AbstractIconDetailsBinding {
  /**
   * Gives each view ID its slot in the bindings array. Slots 1 to 10 follow the root's slot 0,
   * which is why mapBindings is asked for 11 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.ivIconDetailsBack, 1);
    sViewsWithIds.put(R.id.tvIconDetailsTitle, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.ivIconDetailsNewIcon, 4);
    sViewsWithIds.put(R.id.rvIconDetails, 5);
    sViewsWithIds.put(R.id.llIconDetailsNext, 6);
    sViewsWithIds.put(R.id.ivIconDetailsOldIcon, 7);
    sViewsWithIds.put(R.id.etIconDetailsName, 8);
    sViewsWithIds.put(R.id.tvIconDetailsTips, 9);
    sViewsWithIds.put(R.id.tvIconDetailsReplace, 10);
  }

  @NonNull
  public final StkLinearLayout rootView;

  public IconDetailsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, sViewsWithIds));
  }
  private IconDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, slot 3
    // (R.id.container) comes first, and slot 2 (R.id.tvIconDetailsTitle) comes last as tvTitle.
    super(component, root, 0
        , (StkRelativeLayout) bindings[3]
        , (EditText) bindings[8]
        , (ImageView) bindings[1]
        , (RoundImageView) bindings[4]
        , (RoundImageView) bindings[7]
        , (StkLinearLayout) bindings[6]
        , (StkRecycleView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        );
    this.rootView = (StkLinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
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
