/*
 * Base for the app's data-bound activities. It draws content under a transparent status bar with
 * dark status-bar icons and hooks in the ad provider. onCreate sets the window flags after the
 * base class's onCreate, then calls initStatusBar, which initialises the shared
 * DelegatingAdProvider instance. applyImmersiveLayout asks that same instance to show a banner in
 * the given layout, as wide as the screen and 24 dp tall.
 */
package app.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ad.DelegatingAdProvider;
import app.base.ui.BaseBindingActivity;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class BaseActivity<DB extends ViewDataBinding> extends BaseBindingActivity<DB> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE); //布局方式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // This call replaces the flags set above and adds the light status bar flag, so the icons
        // draw dark on the transparent bar.
        window.getDecorView().setSystemUiVisibility(  //状态栏样式设置
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT); //设置状态栏颜色
        initStatusBar();
    }

    public void applyImmersiveLayout(StkRelativeLayout rootLayout) {
        DelegatingAdProvider.Holder.instance.showBanner(this, rootLayout, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(24));
    }

    public void initStatusBar() {
        DelegatingAdProvider.Holder.instance.init(this);
    }
}
