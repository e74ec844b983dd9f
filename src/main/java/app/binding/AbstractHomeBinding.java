/*
 * Holds the home layout's four view handles: a container, the ivHome image, a tab strip and a
 * pager. They are final fields set once by the constructor, which HomeBinding calls after locating
 * the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class AbstractHomeBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order here must match the order in which HomeBinding casts its bindings array
   * entries.
   */
  public AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivHome, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivHome = ivHome;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
