/*
 * Holds the system screen's one recycler view as a final field. SystemBinding finds it under the
 * inflated root and passes it to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class AbstractSystemBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView rvSystem;

  public AbstractSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView rvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSystem = rvSystem;
  }
}
