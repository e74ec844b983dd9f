/*
 * A more-info row that builds a plain-text share intent from the app's label and package name and
 * sends it through a chooser.
 */
package com.stark.more.entity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

/**
 * A row that shares this app: a text with the app's name and its market link, through the system's share
 * chooser.
 */
public class FriendShareMoreItem extends MoreItem {

    public FriendShareMoreItem(String name, int imgId, int rightImgId) {
        super(name, imgId, rightImgId);
    }

    @Override
    public void action(Activity activity) {
        ApplicationInfo info = activity.getApplicationInfo();
        // The manifest label is the app name; it fills both the subject and the text.
        CharSequence appName = info.loadLabel(activity.getPackageManager());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName.toString());
        intent.putExtra(Intent.EXTRA_TEXT, appName + " market://details?id=" + activity.getPackageName());
        // The chooser, titled with this row's name, makes the user pick the target app each time,
        // even if a default is set.
        activity.startActivity(Intent.createChooser(intent, name));
    }
}
