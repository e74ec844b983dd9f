/*
 * A more-info row whose click hands the list screen to MarketHelper.goPraise.
 */
package com.stark.more.entity;

import android.app.Activity;

import lib.common.util.market.MarketHelper;

/**
 * A row that opens this app's page in the app market.
 */
public class PraiseMoreItem extends MoreItem {

    public PraiseMoreItem(String name, int imgId, int rightImgId) {
        super(name, imgId, rightImgId);
    }

    @Override
    public void action(Activity activity) {
        MarketHelper.goPraise(activity);
    }
}
