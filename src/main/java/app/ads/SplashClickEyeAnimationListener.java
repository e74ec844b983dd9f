/*
 * Animation callback that, when the click-eye animation ends, tells the ad held by the given
 * SplashClickEyeListener that the animation is finished, if that ad is not null; progress is
 * ignored.
 */
package app.ads;

public class SplashClickEyeAnimationListener implements SplashClickEyeManager.AnimationCallback {
    public final SplashActivity.SplashClickEyeListener clickEyeListener;

    public SplashClickEyeAnimationListener(SplashActivity.SplashClickEyeListener clickEyeListener) {
        this.clickEyeListener = clickEyeListener;
    }

    @Override
    public void onAnimationProgress(int progress) {
    }

    @Override
    public void onAnimationFinish() {
        if (clickEyeListener.splashAd != null) {
            clickEyeListener.splashAd.splashClickEyeAnimationFinish();
        }
    }
}
