/*
 * Copies the six string ids of the more-info rows from the app's R class into constants, one per
 * row label and each equal to its R field.
 */
package app.more;

/**
 * String ids of the more-info rows.
 */
public final class StringIds {
    public static final int more_privacy = dshark.app.yingcang.R.string.more_privacy;
    public static final int more_term_use = dshark.app.yingcang.R.string.more_term_use;
    public static final int more_feedback = dshark.app.yingcang.R.string.more_feedback;
    public static final int more_praise_encouragement = dshark.app.yingcang.R.string.more_praise_encouragement;
    public static final int more_friend_share = dshark.app.yingcang.R.string.more_friend_share;
    public static final int more_about_us = dshark.app.yingcang.R.string.more_about_us;
}
