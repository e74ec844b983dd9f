/*
 * A more-info row that opens a fixed url in BaseWebviewActivity, with its own title for that
 * screen, separate from the row name.
 */
package com.stark.more.entity;

import android.app.Activity;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * A row that opens a page in the web view screen.
 */
public class UrlMoreItem extends MoreItem {

    public final String url;
    public final String title;

    public UrlMoreItem(String name, int imgId, int rightImgId, String url, String title) {
        super(name, imgId, rightImgId);
        this.url = url;
        this.title = title;
    }

    @Override
    public void action(Activity activity) {
        BaseWebviewActivity.open(activity, url, title);
    }
}
