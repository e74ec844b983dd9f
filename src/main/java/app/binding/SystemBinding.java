/*
 * Binds an inflated system layout to its one recycler view field without data. mapBindings
 * collects the root into slot 0 and the R.id.rvSystem view into slot 1, and the constructor stores
 * them before requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dshark.app.yingcang.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class SystemBinding extends AbstractSystemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, with all bits dirty; the constructor lowers it to 1 before asking for a rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rvSystem, 1);
  }

  @NonNull
  public final StkLinearLayout rootView;

  public SystemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 2, sViewsWithIds));
  }
  private SystemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (StkRecycleView) bindings[1]
        );
    this.rootView = (StkLinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Tags the root so DataBindingUtil.getBinding(root) returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Set under the lock that executeBindings() and hasPendingBindings() share, so hasPendingBindings() stays true until executeBindings() runs.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * There are no expressions to evaluate, so this only zeroes mDirtyFlags, and
   * hasPendingBindings() then returns false.
   */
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
