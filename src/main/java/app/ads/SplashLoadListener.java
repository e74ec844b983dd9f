/*
 * Handles the splash ad request of SplashActivity. An error, a timeout, a null ad or a missing
 * view closes the splash, and each is reported under ID_AD_Launch with its own state. A loaded ad
 * is stored on the activity, its click-eye data is recorded in SplashClickEyeManager, and its view
 * replaces the logo in the container. Skip or time over then finishes the splash.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.util.LogUtil;
import lib.common.utils.image.ImageLoader;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final SplashActivity splashActivity;

    public SplashLoadListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.log("OnError: "+code, message);
        SplashActivity.reportSplashState(splashActivity, "error");
        splashActivity.finishSplash();
    }

    @Override
    public void onTimeout() {
        SplashActivity.reportSplashState(splashActivity, "timeout");
        splashActivity.finishSplash();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        if (ad == null) {
            SplashActivity.reportSplashState(splashActivity, "ad_null");
            splashActivity.finishSplash();
            return;
        }
        splashActivity.splashRealAd = ad;
        View splashView = ad.getSplashView();
        TTSplashAd splashAd = splashActivity.splashRealAd;
        // 记录开屏点睛动画所需的广告、视图位置和窗口尺寸
        if (splashAd != null && splashView != null) {
            // The listener gets the container rather than the ad view and false for finishing, so
            // it neither starts the animation nor finishes the activity itself.
            splashAd.setSplashClickEyeListener(splashActivity.clickEyeListener = new SplashActivity.SplashClickEyeListener(splashActivity, splashAd, splashActivity.splashContainer, false));
            SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
            splashActivity.clickEyeManager = manager;
            View decorView = splashActivity.getWindow().getDecorView();
            manager.splashAd = splashAd;
            manager.splashView = splashView;
            // Screen position and decor view size are read at load time and handed to
            // applySplashInfo.
            splashView.getLocationOnScreen(manager.splashLocation);
            manager.decorViewWidth = decorView.getWidth();
            manager.decorViewHeight = decorView.getHeight();
            ImageLoader.prepare();
            manager.applySplashInfo();
        }
        // The view is shown only while the activity is not finishing; otherwise view_null is
        // reported and the splash closes.
        if (splashView != null && splashActivity.splashContainer != null && !splashActivity.isFinishing()) {
            splashActivity.splashContainer.setVisibility(View.VISIBLE);
            SplashActivity.reportSplashState(splashActivity, "success");
            splashActivity.splashContainer.removeAllViews();
            splashActivity.splashContainer.addView(splashView);
        } else {
            SplashActivity.reportSplashState(splashActivity, "view_null");
            splashActivity.finishSplash();
        }
        // Set in both branches, so when the view was shown, a skip or the end of the ad's time
        // finishes the splash.
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
            }

            @Override
            public void onAdShow(View view, int i) {
            }

            @Override
            public void onAdSkip() {
                splashActivity.finishSplash();
            }

            @Override
            public void onAdTimeOver() {
                splashActivity.finishSplash();
            }
        });
    }
}
