package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.SectionBean;

public abstract class AbstractCategoryBinding extends ViewDataBinding {
  /**
   * Set by CategoryBinding.setVariable() under variable ID 1; may be null.
   */
  public SectionBean mSection;

  public AbstractCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
