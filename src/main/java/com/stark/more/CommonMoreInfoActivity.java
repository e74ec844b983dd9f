/*
 * The concrete more-info screen. It supplies the layout to MoreInfoBaseActivity and carries a
 * Config whose defaults turn on row icons, use the right-arrow drawable, and point the privacy and
 * terms pages at UrlConstants.
 */
package com.stark.more;

import app.more.MoreInfoBaseActivity;
import app.more.UrlConstants;
import app.more.databinding.MoreInfoBinding;

import dshark.app.yingcang.R;

/**
 * The more-info screen: MoreInfoBaseActivity fills its list (privacy, terms, feedback, praise, share,
 * about) from {@link #config}.
 */
public class CommonMoreInfoActivity extends MoreInfoBaseActivity<MoreInfoBinding> {

    /**
     * What the list shows: left icons, right arrows, and the privacy and terms pages.
     */
    public static class Config {
        public boolean showIcon = true;
        public boolean showRightIcon = true;
        public int rightIconId = R.drawable.ic_arrow_right;
        public String privacyUrl = UrlConstants.PRIVACY_URL;
        public String termsUrl = UrlConstants.TERMS_URL;
    }

    /**
     * Each activity instance gets its own Config, holding the defaults above.
     */
    public Config config = new Config();

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_info;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }
}
