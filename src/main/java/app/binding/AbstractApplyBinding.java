/*
 * Declares typed handles for the apply screen's views, each a final, non-null field filled once
 * through the constructor. ApplyBinding finds the views in the inflated tree and passes them in
 * positional order. Nothing here reads or changes the views afterward, so screen code uses the
 * fields directly to attach listeners and content.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class AbstractApplyBinding extends ViewDataBinding {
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
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view argument is stored in the field of the same name, and the three leading arguments go
   * unchanged to ViewDataBinding. Callers must pass views of the declared types in exactly this
   * order.
   */
  public AbstractApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, EditText etName, ImageView ivBack, RoundImageView ivNewIcon,
      RoundImageView ivOldIcon, StkLinearLayout llNext, TabLayout tabLayout, TextView tvReplace,
      TextView tvTips, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivNewIcon = ivNewIcon;
    this.ivOldIcon = ivOldIcon;
    this.llNext = llNext;
    this.tabLayout = tabLayout;
    this.tvReplace = tvReplace;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
  }
}
