/*
 * Exposes the hot list's single recycler view as a final field, set once from the view that
 * HotBinding finds under the inflated root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class AbstractHotBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView rvHot;

  public AbstractHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView rvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHot = rvHot;
  }
}
