/*
 * Handles an interstitial request that AdManager.init loads as a full-screen video. The loaded ad
 * raises interstitialShowCount and gets a listener, and the cached ad is shown at once in the
 * stored activity. Callbacks go through runCallback, and init passes null, so on this path an
 * error or a close only reports and logs. Results go to stats under ID_AD_Interstitial.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.util.LogUtil;

/**
 * 插屏广告（全屏视频）的加载回调，缓存完成后立即展示
 */
public class InterstitialAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final AdManager adManager;
    public final AdManager.AdCloseCallback callback;
    public final Activity activity;

    public InterstitialAdListener(AdManager adManager, AdManager.AdCloseCallback callback, Activity activity) {
        this.adManager = adManager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        AdManager.runCallback(adManager, callback);
        AdManager.reportEvent(adManager, activity, "ID_AD_Interstitial", "error");
        LogUtil.logArgs(Log.ERROR, "BDADManager:", "FullScreenVideoAdListener --> onError: "+code+", "+message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Raising the count here makes init's next modulo test non-zero, so the calls that follow
        // are only counted until the interval is reached again.
        adManager.interstitialShowCount++;
        Log.e("BDADManager:", "FullScreenVideoAdListener --> adNewInterstitialShow："+adManager.interstitialShowCount);
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdClose");
                // Close is the only event that would call back; the other events only log.
                AdManager.runCallback(adManager, callback);
            }

            @Override
            public void onVideoComplete() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onSkippedVideo");
            }
        });
    }

    @Override
    public void onFullScreenVideoCached() {
        // Logs only; the overload that receives the ad shows it.
        LogUtil.logArgs(Log.ERROR, "BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }
    /**
     * 全屏视频缓存成功的回调
     * @param ttFullScreenVideoAd 返回缓存成功后的广告素材
     */
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Shown at once with the GAME_GIFT_BONUS scene, then reported as success.
        ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        AdManager.reportEvent(adManager, activity, "ID_AD_Interstitial", "success");
        LogUtil.logArgs(Log.ERROR, "BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }
}
