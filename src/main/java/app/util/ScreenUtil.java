package app.util;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

import com.blankj.utilcode.util.Utils;

public class ScreenUtil {

    // 预先获取应用实例
    static {
        // Runs once when the class loads, before any dpToPx call.
        Utils.getApp();
    }

    /**
     * dp转换px
     *
     * @param dpValue The value in dp
     * @return The px value equivalent to dp depending on device density
     */
    public static int dpToPx(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /**
     * Density scale factor, e.g. 2.0 means one dp equals two pixels.
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
