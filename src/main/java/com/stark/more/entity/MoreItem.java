/*
 * Base class for more-info rows: an immutable name and icon ids, plus an abstract action that each
 * subclass implements (open an activity, a web page, or the market page, or share).
 */
package com.stark.more.entity;

import android.app.Activity;

/**
 * One row of the more-info list: a name, a left icon and a right icon (an id not above 0 means no icon),
 * and the action a click on the row runs.
 */
public abstract class MoreItem {

    /**
     * FriendShareMoreItem also uses this as its chooser title.
     */
    public final String name;
    public final int imgId;
    public final int rightImgId;

    public MoreItem(String name, int imgId, int rightImgId) {
        this.name = name;
        this.imgId = imgId;
        this.rightImgId = rightImgId;
    }

    public String getName() {
        return name;
    }

    public int getImgId() {
        return imgId;
    }

    public int getRightImgId() {
        return rightImgId;
    }

    /**
     * Runs the row's action with the list screen as host.
     */
    public abstract void action(Activity activity);
}
