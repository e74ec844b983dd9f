// Stand-in for the ad vendor's SDK full-screen video ad (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd):
// showing it plays nothing; it reports shown, completed and closed at once (posted).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    TTFullScreenVideoAd(AdSlot adSlot) {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * An ad shows once; a second call does nothing.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        // Activity, scene and scene name are ignored and no screen opens, whereas the SDK plays
        // the video in its own activity.
        if (shown) {
            return;
        }
        shown = true;
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                FullScreenVideoAdInteractionListener l = listener;
                if (l != null) {
                    l.onAdShow();
                    l.onVideoComplete();
                    l.onAdClose();
                }
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
