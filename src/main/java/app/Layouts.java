/*
 * Copies the loading-dialog layout id from the app's R class into a constant.
 */
package app;

/**
 * Layout ids read by code that does not import the app's R class.
 */
public final class Layouts {
    public static final int dialog_loading = dshark.app.yingcang.R.layout.dialog_loading;
}
