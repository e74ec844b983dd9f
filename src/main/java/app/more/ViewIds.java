/*
 * Copies three view ids of the more-info row from the app's R class into constants.
 */
package app.more;

/**
 * View ids of the more-info row layout (item_more_common_more_info).
 */
public final class ViewIds {
    public static final int iv_img = dshark.app.yingcang.R.id.iv_img;
    public static final int tv_name = dshark.app.yingcang.R.id.tv_name;
    public static final int iv_right = dshark.app.yingcang.R.id.iv_right;
}
