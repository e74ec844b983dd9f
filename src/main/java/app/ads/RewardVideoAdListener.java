/*
 * Handles a reward video request made by AdManager.loadAd. The loaded ad gets an interaction
 * listener, the cached ad is shown at once, and the caller's callback runs when the ad closes or
 * the load fails. The reward check in onRewardVerify is only logged, so the callback runs the same
 * way whether or not a reward was granted. Results go to stats under ID_AD_Rewarded.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.util.LogUtil;

public class RewardVideoAdListener implements TTAdNative.RewardVideoAdListener {
    public final AdManager adManager;
    public final Activity activity;
    public final AdManager.RewardAdCallback rewardCallback;

    public RewardVideoAdListener(AdManager adManager, Activity activity, AdManager.RewardAdCallback rewardCallback) {
        this.adManager = adManager;
        this.activity = activity;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onError(int code, String message) {
        // Reports before running the callback; the callback runs here because no ad will be shown
        // to close.
        AdManager.reportEvent(adManager, activity, "ID_AD_Rewarded", "error");
        AdManager.runCallback(adManager, rewardCallback);
        LogUtil.logArgs(Log.ERROR, "BDADManager:", "RewardVideoAdListener --> onError: "+code+", "+message);
    }

    @Override
    public void onRewardVideoCached() {
        // Logs only; the overload that receives the ad shows it.
        LogUtil.logArgs(Log.ERROR, "BDADManager:", "RewardVideoAdListener --> onRewardVideoCached: ");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        // Shown with a custom scene named scenes_test, and success is reported as soon as show is
        // called.
        ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        AdManager.reportEvent(adManager, activity, "ID_AD_Rewarded", "success");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        LogUtil.logArgs(Log.ERROR, "BDADManager:", "RewardVideoAdListener --> onRewardVideoAdLoad: "+ad);
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtil.logArgs(Log.ERROR, "BDADManager:", "RewardAdInteractionListener --> onAdShow: ");
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtil.logArgs(Log.ERROR, "BDADManager:", "RewardAdInteractionListener --> onAdVideoBarClick: ");
            }

            @Override
            public void onAdClose() {
                LogUtil.logArgs(Log.ERROR, "BDADManager:", "RewardAdInteractionListener --> onAdClose: ");
                // Closing is the only interaction that releases the caller; skipping or finishing
                // the video only logs.
                AdManager.runCallback(adManager, rewardCallback);
            }

            @Override
            public void onVideoComplete() {
                LogUtil.logArgs(Log.ERROR, "BDADManager:", "RewardAdInteractionListener --> onVideoComplete: ");
            }

            @Override
            public void onVideoError() {
                // A playback error only logs, so the callback still waits for onAdClose.
                LogUtil.logArgs(Log.ERROR, "BDADManager:", "RewardAdInteractionListener --> onVideoError: ");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Verification flag, amount and name are logged and are not passed to the
                // callback.
                LogUtil.logArgs(Log.ERROR, "BDADManager:", "RewardAdInteractionListener --> onRewardVerify: verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
            }

            @Override
            public void onSkippedVideo() {
                LogUtil.logArgs(Log.ERROR, "BDADManager:", "RewardAdInteractionListener --> onSkippedVideo: ");
            }
        });
    }
}
