/*
 * Animation callback that holds the splash ad itself; on finish it calls
 * splashClickEyeAnimationFinish on that ad, which must be non-null, and it ignores progress.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashClickEyeCallback implements SplashClickEyeManager.AnimationCallback {
    public final TTSplashAd splashAd;

    public SplashClickEyeCallback(AdManager adManager, TTSplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void onAnimationProgress(int progress) {
    }

    @Override
    public void onAnimationFinish() {
        splashAd.splashClickEyeAnimationFinish();
    }

}
