// Stand-in for the ad vendor's SDK reward video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd): showing it
// plays nothing; it reports shown, completed, reward verified and closed at once (posted).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(AdSlot adSlot) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * An ad shows once; a second call does nothing. The slot sets no reward, so the amount is 0 and the
     * name empty.
     */
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        // Activity, scene and scene name are ignored and no screen opens, whereas the SDK plays
        // the video in its own activity.
        if (shown) {
            return;
        }
        shown = true;
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener l = listener;
                if (l != null) {
                    l.onAdShow();
                    l.onVideoComplete();
                    l.onRewardVerify(true, 0, "", 0, "");
                    l.onAdClose();
                }
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
