/*
 * A more-info row that opens the given activity class with an explicit intent from the list
 * screen, so the new screen stacks above the list.
 */
package com.stark.more.entity;

import android.app.Activity;
import android.content.Intent;

/**
 * A row that opens another screen of the app.
 */
public class ActivityMoreItem extends MoreItem {

    public final Class<?> activityClass;

    public ActivityMoreItem(String name, int imgId, int rightImgId, Class<?> activityClass) {
        super(name, imgId, rightImgId);
        this.activityClass = activityClass;
    }

    @Override
    public void action(Activity activity) {
        activity.startActivity(new Intent(activity, activityClass));
    }
}
