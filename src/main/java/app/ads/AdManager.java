/*
 * Serves AdProvider requests by building an AdSlot from the matching id of adConfig and asking the
 * ad SDK to load an interstitial, banner, reward or full-screen video ad. Each load goes to a
 * listener class that shows the ad, reports stats and runs the caller's callback. A request is
 * dropped when adConfig is null, sManager.a(activity) is true, sManager.d() is false or adDisabled
 * is set. The interstitial and full video paths share static counters with their listeners, which
 * raise them on each loaded ad, so the calls between two loads are only counted.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;

import app.ad.AdProvider;
import app.stats.report.StatReporter;
import stark.common.core.appconfig.AppConfigManager;

public final class AdManager implements AdProvider {

    /**
     * Holds the shared instance, which the class initializer creates when the holder is first
     * used; the splash screens read adConfig, testMode and orientation through it.
     */
    public static class SingletonHolder {
        public static AdManager instance = new AdManager();
    }

    public AppConfigManager.ADConfig adConfig;

    /**
     * Passed to AdSlot.setOrientation for interstitial and splash requests.
     */
    public int orientation = 1;
    /**
     * When true, every request uses a fixed test code id in place of the configured one.
     */
    public boolean testMode = false;

    /**
     * Banner carousel interval handed to setSlideIntervalTime: 20 * 1000 = 20000 ms.
     */
    public int sliderIntervalMs = 20 * 1000;
    /**
     * Static, so all instances share it; InterstitialAdListener raises it on each loaded ad and
     * init raises it on each counted-only call.
     */
    public static int interstitialShowCount = 0;
    public static int fullVideoShowCount = 0;

    public boolean adDisabled = false;

    /**
     * Builds a one-entry map with key state set to label and sends it under the event id
     * splashKey.
     */
    public static void reportEvent(AdManager adManager, Context context, String splashKey, String label) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", label);
        StatReporter.onEvent(context, splashKey, map);
    }

    /**
     * Calls onDone only when a callback is given; init passes null, so the interstitial path calls
     * nothing back.
     */
    public static void runCallback(AdManager adManager, AdCloseCallback callback) {
        if (callback != null) {
            callback.onDone();
        }
    }

    @Override
    public void init(final Activity activity) {
        if (adConfig == null) return;
        String id = adConfig.idInterstitial();
        if (!AppConfigManager.AppConfigManagerHolder.sManager.a(activity) && AppConfigManager.AppConfigManagerHolder.sManager.d() && !adDisabled) {
            // With p_ad 10 (or 10 when appConfig is null), count 0 loads and the loaded ad makes
            // it 1; the next nine calls raise it to 10, and the tenth call loads again. A failed
            // load leaves the count unchanged, so the next call tries again. p_ad must be non-zero
            // because it is the divisor.
            AppConfigManager.AppConfig appConfig = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
            // 按配置的间隔次数展示，未到次数时只累加计数
            if (interstitialShowCount % (appConfig != null ? appConfig.p_ad : 10) != 0) {
                interstitialShowCount++;
            } else {
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(testMode ? "YOUR_TEST_INTERSTITIAL_CODE_ID" : id).setSupportDeepLink(true)
                        .setOrientation(orientation)
                        .build();
                getAdNative(activity).loadFullScreenVideoAd(adSlot, new InterstitialAdListener(this, null, activity));
            }
        }
    }

    @Override
    public void showBanner(final Activity activity, final RelativeLayout container, float adWidth, float adHeight) {
        if (adConfig == null) return;
        String id = adConfig.idBanner();
        if (!AppConfigManager.AppConfigManagerHolder.sManager.a(activity) && AppConfigManager.AppConfigManagerHolder.sManager.d() && !adDisabled) {
            // Asks for one express banner sized adWidth by adHeight; BannerAdListener puts the
            // rendered view into container.
            AdSlot adSlot = new AdSlot.Builder().setCodeId(testMode ? "YOUR_TEST_BANNER_CODE_ID" : id).setSupportDeepLink(true).setAdCount(1)
                    .setExpressViewAcceptedSize(adWidth, adHeight).build();
            getAdNative(activity).loadBannerExpressAd(adSlot, new BannerAdListener(this, container, activity));
        }
    }


    @Override
    public void loadAd(final Activity activity, final AdProvider.Callback callback) {
        // Wraps the caller's callback so a null one is ignored. It runs when the ad closes, when
        // the load fails, or at once when no ad is requested.
        RewardAdCallback rewardCallback = new RewardAdCallback() {
            @Override
            public void onDone() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        if (adConfig == null) {
            rewardCallback.onDone();
            return;
        }
        String id = adConfig.idRewardVideo();
        if (!AppConfigManager.AppConfigManagerHolder.sManager.a(activity) && AppConfigManager.AppConfigManagerHolder.sManager.d() && !adDisabled) {
            Context context = activity.getApplicationContext();
            TTAdNative adNative = getAdNative(context);
            AdSlot adSlot = new AdSlot.Builder().setCodeId(testMode ? "YOUR_TEST_REWARD_VIDEO_CODE_ID" : id).build();
            adNative.loadRewardVideoAd(adSlot, new RewardVideoAdListener(this, activity, rewardCallback));
        } else {
            rewardCallback.onDone();
        }
    }

    @Override
    public void showAd(final Activity activity, final AdProvider.Callback callback) {
        AdCloseCallback closeCallback = new AdCloseCallback() {
            @Override
            public void onDone() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        if (adConfig == null) {
            closeCallback.onDone();
            return;
        }
        String id = adConfig.idFullVideo();
        if (!AppConfigManager.AppConfigManagerHolder.sManager.a(activity) && AppConfigManager.AppConfigManagerHolder.sManager.d() && !adDisabled) {
            // Counts the same way as init, but a counted-only call also runs the callback at once
            // so the caller does not wait; v_ad must be non-zero.
            AppConfigManager.AppConfig appConfig = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
            // 按配置的间隔次数展示，未到次数时只累加计数
            if (fullVideoShowCount % (appConfig != null ? appConfig.v_ad : 10) == 0) {
                Context context = activity.getApplicationContext();
                TTAdNative adNative = getAdNative(context);
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(testMode ? "YOUR_TEST_FULL_VIDEO_CODE_ID" : id).build();// 测试模式使用测试全屏视频广告位id
                adNative.loadFullScreenVideoAd(adSlot, new FullVideoAdListener(this, closeCallback, activity));
            } else {
                fullVideoShowCount++;
                closeCallback.onDone();
            }
        } else {
            closeCallback.onDone();
        }
    }

    /**
     * Calls requestPermissionIfNecessary on every request before creating a new TTAdNative for
     * context; loadAd and showAd pass the application context, while init and showBanner pass the
     * activity.
     */
    public TTAdNative getAdNative(Context context) {
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context);
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public interface AdCloseCallback {
        void onDone();
    }

    /**
     * Adds no methods; it only types the callback given to RewardVideoAdListener.
     */
    public interface RewardAdCallback extends AdCloseCallback {
    }
}
