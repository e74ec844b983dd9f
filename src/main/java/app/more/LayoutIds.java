/*
 * Copies the more-info row layout id from the app's R class into a constant.
 */
package app.more;

/**
 * Layout ids of the more-info screen.
 */
public final class LayoutIds {
    public static final int item_more_common_more_info = dshark.app.yingcang.R.layout.item_more_common_more_info;
}
