/*
 * The about screen activity: it sets the about-us title, then lets BaseTitleBarActivity inflate
 * activity_about with its binding.
 */
package com.stark.more.about;

import android.os.Bundle;

import com.about.page.databinding.AboutActivityBinding;

import app.base.ui.BaseTitleBarActivity;
import app.more.StringIds;

import dshark.app.yingcang.R;

/**
 * The about screen (layout activity_about): the title bar, whose left button goes back, over the app's
 * icon, name and version.
 */
public class DefAboutActivity extends BaseTitleBarActivity<AboutActivityBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the layout is inflated: the title bar starts with the activity's title.
        setTitle(StringIds.more_about_us);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        // The base class inflates this layout and binds it to AboutActivityBinding.
        return R.layout.activity_about;
    }

    @Override
    public void initData() {

    }
}
