package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.SectionBean.ItemBean;

public abstract class AbstractItemBinding extends ViewDataBinding {
  /**
   * Set by ItemBinding.setVariable() under variable ID 2; may be null.
   */
  public ItemBean mItem;

  public AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
