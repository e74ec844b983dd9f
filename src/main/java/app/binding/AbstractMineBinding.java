/*
 * Keeps final references to the mine screen's container and its five image buttons: back,
 * about-us, feedback, praise and privacy. MineBinding finds these views in the inflated layout and
 * passes them here once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class AbstractMineBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivPrivacy;

  /**
   * All five image arguments are ImageViews, so a wrong order still compiles but binds the wrong
   * button.
   */
  public AbstractMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivAboutUs, ImageView ivBack, ImageView ivFeedback,
      ImageView ivPraise, ImageView ivPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAboutUs = ivAboutUs;
    this.ivBack = ivBack;
    this.ivFeedback = ivFeedback;
    this.ivPraise = ivPraise;
    this.ivPrivacy = ivPrivacy;
  }
}
