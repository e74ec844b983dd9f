/*
 * Copies the LoadingDialog style id from the app's R class into a constant.
 */
package app;

/**
 * Style ids read by code that does not import the app's R class.
 */
public final class Styles {
    public static final int LoadingDialog = dshark.app.yingcang.R.style.LoadingDialog;
}
