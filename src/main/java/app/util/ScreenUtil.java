package app.util;

import android.content.Context;

import e.b.k.k_2;

import f.b.a.d.v;

public class ScreenUtil {

    // 预先获取应用实例
    static {
        // Runs once when the class loads, before any dpToPx call.
        v.z0();
    }

    /**
     * dp转换px
     *
     * @param dpValue The value in dp
     * @return The px value equivalent to dp depending on device density
     */
    public static int dpToPx(float dpValue) {
        return k_2.i_2.z(dpValue);
    }

    /**
     * Density scale factor, e.g. 2.0 means one dp equals two pixels.
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
