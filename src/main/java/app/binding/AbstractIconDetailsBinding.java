/*
 * Gives typed, final handles to the icon-details layout's views: the back button, the title, the
 * old and new icon previews, the name field, the recycler list and the tips text.
 * IconDetailsBinding looks the views up in the inflated tree and hands them to the constructor.
 * After that the fields are fixed references that screen code uses to attach listeners and data.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class AbstractIconDetailsBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivNewIcon;

  @NonNull
  public final RoundImageView ivOldIcon;

  @NonNull
  public final StkLinearLayout llNext;

  @NonNull
  public final StkRecycleView rvIconDetails;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument lands in the field of the same name, so callers must keep this order.
   * Several arguments share a type, so a swap would still compile but bind the wrong view.
   */
  public AbstractIconDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, EditText etName, ImageView ivBack, RoundImageView ivNewIcon,
      RoundImageView ivOldIcon, StkLinearLayout llNext, StkRecycleView rvIconDetails,
      TextView tvReplace, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivNewIcon = ivNewIcon;
    this.ivOldIcon = ivOldIcon;
    this.llNext = llNext;
    this.rvIconDetails = rvIconDetails;
    this.tvReplace = tvReplace;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }
}
