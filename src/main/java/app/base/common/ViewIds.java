/*
 * Copies four view ids from the app's R class into constants, each equal to its R field.
 */
package app.base.common;

/**
 * View ids read by the bindings in app.base.binding.
 */
public final class ViewIds {
    public static final int imageView = dshark.app.yingcang.R.id.imageView;
    public static final int tv_msg = dshark.app.yingcang.R.id.tv_msg;
    public static final int titleBar = dshark.app.yingcang.R.id.titleBar;
    public static final int fragment_container = dshark.app.yingcang.R.id.fragment_container;
}
