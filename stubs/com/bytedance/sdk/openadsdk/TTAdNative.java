// Stand-in for the ad vendor's SDK loader (com.bytedance.sdk.openadsdk.TTAdNative): every load answers,
// posted to the main looper, with a local placeholder ad (or with the test error of TTAdSdk.nextLoadError).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        final String error = TTAdSdk.takeLoadError();
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(TTAdSdk.ERROR_CODE, error);
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                    ads.add(new TTNativeExpressAd(context, adSlot));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    /**
     * Answers onFullScreenVideoAdLoad, then both cached callbacks.
     */
    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        final String error = TTAdSdk.takeLoadError();
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(TTAdSdk.ERROR_CODE, error);
                    return;
                }
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    /**
     * Answers onRewardVideoAdLoad, then both cached callbacks.
     */
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        final String error = TTAdSdk.takeLoadError();
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(TTAdSdk.ERROR_CODE, error);
                    return;
                }
                TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    /**
     * The placeholder is ready at once, so the timeout (ms) is never reached.
     */
    public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener, int timeout) {
        final String error = TTAdSdk.takeLoadError();
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(TTAdSdk.ERROR_CODE, error);
                    return;
                }
                listener.onSplashAdLoad(new TTSplashAd(context, adSlot));
            }
        });
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
