/*
 * Adds title bar handling to BaseBindingActivity: initViews() finds the TitleBar and makes this
 * activity its listener, and a left click goes back.
 */
package app.base.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import app.base.common.ViewIds;

public abstract class BaseTitleBarActivity<DB extends ViewDataBinding> extends BaseBindingActivity<DB> implements OnTitleBarListener {

    public TitleBar titleBar;

    @Override
    public void initViews() {
        // The layout must contain this view or the calls below hit a null reference; subclasses
        // overriding initViews() must call super.
        titleBar = findViewById(ViewIds.titleBar);
        titleBar.setOnTitleBarListener(this);
        titleBar.getLeftView().setOnClickListener(titleBar);
        titleBar.getTitleView().setOnClickListener(titleBar);
        titleBar.getRightView().setOnClickListener(titleBar);
    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }
}
