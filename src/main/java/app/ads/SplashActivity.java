/*
 * Shows a logo splash screen in a full-window FrameLayout and, once loadSplashAd is called, swaps
 * in an ad splash through SplashLoadListener. While alive it sets itself as AppConfigManager's a_4
 * and calls b() when e is present, and onSplashExit clears a_4 again when the activity stops.
 * After a stop, coming back finishes the splash, so leaving the screen (for example through the
 * ad) ends it. SplashClickEyeListener carries the click-eye animation hooks for the loaded ad.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import app.stats.report.StatReporter;
import app.drawable.DrawableIds;
import stark.common.basic.view.RoundImageView;
import stark.common.core.appconfig.AppConfigManager;

public class SplashActivity extends AppCompatActivity implements AppConfigManager.OnAppConfigCallback {
    public RoundImageView logoImage;
    public TTAdNative adNative;
    public TTSplashAd splashRealAd;
    public boolean splashFinished;
    public FrameLayout splashContainer;
    public SplashClickEyeManager clickEyeManager;
    public SplashClickEyeListener clickEyeListener;
    /**
     * Set once the splash ad has been asked for (or skipped), so it is asked for at most once.
     */
    public boolean splashAdRequested;
    /**
     * How long the SDK may take to answer the splash request, in ms.
     */
    public int splashLoadTimeoutMs = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfigManager manager = AppConfigManager.AppConfigManagerHolder.sManager;
        // Cleared again in onSplashExit, which runs on every onStop.
        manager.a_4 = this;
        if (manager.e != null) {
            manager.b();
        }
        splashContainer = new FrameLayout(this);
        splashContainer.setPadding(0,0,0,0);
        setContentView(splashContainer);

        logoImage = new RoundImageView(this,null);
        logoImage.setBorderRadius(20);
        // Logo is 300 by 300 pixels and centered, with the corner radius of 20 set above.
        FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(300, 300, Gravity.CENTER);
        logoImage.setLayoutParams(layoutParams);
        splashContainer.addView(logoImage);

        logoImage.setImageResource(getLogoResId());
    }

    /**
     * Overridable logo drawable, DrawableIds.tt_ad_logo_small by default.
     */
    public int getLogoResId() {
        return DrawableIds.tt_ad_logo_small;
    }

    /**
     * Does nothing here; FirstLaunchActivity overrides it to request the splash ad once the config
     * arrives.
     */
    @Override
    public void onAppConfig(boolean success) {
    }

    /**
     * Asks for the splash ad with the splash id of the ad config; SplashLoadListener puts it in
     * splashContainer, and skip, time over or any failure closes the splash. Without an ad config, with
     * ads off for this screen or with ads disabled, the splash closes at once.
     */
    public void loadSplashAd() {
        // Because of splashAdRequested, repeated calls from onAppConfig and the delayed runnable
        // send at most one request.
        if (splashAdRequested || isFinishing()) {
            return;
        }
        splashAdRequested = true;
        AdManager adManager = AdManager.SingletonHolder.instance;
        AppConfigManager manager = AppConfigManager.AppConfigManagerHolder.sManager;
        if (adManager.adConfig == null || manager.a(this) || !manager.d() || adManager.adDisabled) {
            finishSplash();
            return;
        }
        adNative = adManager.getAdNative(this);
        // Unlike the other ad types, the splash id is read directly from the aid_splash field.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adManager.testMode ? "YOUR_TEST_SPLASH_CODE_ID" : adManager.adConfig.aid_splash)
                .setSupportDeepLink(true)
                .setOrientation(adManager.orientation)
                .build();
        // The SDK has splashLoadTimeoutMs (3000 by default) to answer; past that,
        // SplashLoadListener.onTimeout closes the splash.
        adNative.loadSplashAd(adSlot, new SplashLoadListener(this), splashLoadTimeoutMs);
    }

    @Override
    public void onResume() {
        // splashFinished is set by onSplashExit on stop, so a return after the screen was left
        // finishes the splash instead of showing it again.
        if (splashFinished) {
            finishSplash();
        }
        super.onResume();
    }

    public void onSplashExit() {
        // FirstLaunchActivity overrides this to act only after the first launch is done.
        splashFinished = true;
        AppConfigManager manager = AppConfigManager.AppConfigManagerHolder.sManager;
        manager.a_4 = null;
        if (manager.e != null) {
            manager.b();
        }
    }

    public static class SplashClickEyeListener implements ISplashClickEyeListener {
        /**
         * The animation start and the finish at animation end happen only when this is true;
         * SplashLoadListener passes false.
         */
        public boolean finishActivityOnEnd;
        /**
         * Soft reference, so the listener held by the ad does not hold the activity strongly; each
         * use checks get() for null.
         */
        public SoftReference<Activity> activityRef;
        public TTSplashAd splashAd;
        public View splashView;

        public SplashClickEyeListener(Activity activity, TTSplashAd splashAd, View splashView, boolean finishActivityOnEnd) {
            this.finishActivityOnEnd = false;
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.splashView = splashView;
            this.finishActivityOnEnd = finishActivityOnEnd;
        }

        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
            manager.supportSplashClickEye = isSupport;
            // Stores the SDK's support flag in SplashClickEyeManager and returns false to the SDK.
            return false;
        }

        @Override
        public void onSplashClickEyeAnimationStart() {

            // Animates splashView into the window's content view, which serves as both view
            // groups; the animation listener tells the ad when the animation ends.
            if (finishActivityOnEnd && activityRef.get() != null && splashAd != null && splashView != null) {
                SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
                ViewGroup contentView = (ViewGroup) activityRef.get().findViewById(Window.ID_ANDROID_CONTENT);
                manager.startAnimation(splashView, contentView, contentView,
                        new SplashClickEyeAnimationListener(this));
            }

        }

        @Override
        public void onSplashClickEyeAnimationFinish() {
            SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
            boolean canSplashClickEye = manager.supportSplashClickEye;
            // Finishes the activity only when click-eye was reported as supported, then resets the
            // manager in every case.
            if (finishActivityOnEnd && canSplashClickEye && activityRef.get() != null) {
                activityRef.get().finish();
            }
            manager.reset();
        }
    }

    /**
     * Sends one ID_AD_Launch event whose state is label, such as success, error, timeout, ad_null
     * or view_null from SplashLoadListener.
     */
    public static void reportSplashState(SplashActivity activity, String label) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", label);
        StatReporter.onEvent(activity, "ID_AD_Launch", map);
    }

    public void finishSplash() {
        // Emptying the container detaches the ad view before finish(); the null check covers a
        // container that was never built.
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        finish();
    }

    @Override
    public void onStop() {
        // Runs after super.onStop, so stopping for any reason marks the splash finished and clears
        // a_4.
        super.onStop();
        onSplashExit();
    }
}
