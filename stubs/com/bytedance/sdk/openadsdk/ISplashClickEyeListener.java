// Stand-in for the ad vendor's SDK splash "click-eye" listener (com.bytedance.sdk.openadsdk.ISplashClickEyeListener).
package com.bytedance.sdk.openadsdk;

public interface ISplashClickEyeListener {
    /**
     * Asked when the splash ad ends: the ad supports the small window; the answer says whether the app
     * shows it.
     */
    boolean isSupportSplashClickEye(boolean isSupport);

    void onSplashClickEyeAnimationStart();

    void onSplashClickEyeAnimationFinish();
}
