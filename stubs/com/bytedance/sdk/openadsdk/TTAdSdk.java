// Stand-in for the ad vendor's SDK entry point (com.bytedance.sdk.openadsdk.TTAdSdk): hands out the ad
// manager. No network, no money: every load answers with a local placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    /**
     * Test switch: when set, the next load of any kind answers {@code onError(ERROR_CODE, nextLoadError)}
     * instead of an ad, and the switch clears itself. Only tests set it.
     */
    public static String nextLoadError;

    /**
     * The error code given with {@link #nextLoadError} (the vendor's "no ad" code).
     */
    public static final int ERROR_CODE = 20001;

    private static final TTAdManager MANAGER = new TTAdManager();

    private static Handler mainHandler;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /**
     * Takes the pending test error, if any, and clears the switch.
     */
    static synchronized String takeLoadError() {
        String error = nextLoadError;
        nextLoadError = null;
        return error;
    }

    /**
     * Every answer of the SDK is posted to the main looper, never run inside the call that causes it.
     */
    static void post(Runnable task) {
        postDelayed(task, 0);
    }

    static synchronized void postDelayed(Runnable task, long delayMs) {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(task, delayMs);
    }
}
