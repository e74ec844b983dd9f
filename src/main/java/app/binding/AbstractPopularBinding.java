/*
 * Holds the popular screen's one recycler view as a final field. PopularBinding finds it under the
 * inflated root and passes it to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class AbstractPopularBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView rvPopular;

  public AbstractPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView rvPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPopular = rvPopular;
  }
}
