/*
 * Handles the answer to an express banner request. On error it empties the container and reports
 * error; on load it takes the first ad, wires its listeners and renders it on the UI thread. The
 * ad view enters the container only when rendering succeeds, replacing what was there, and it is
 * removed when the user picks a dislike reason. Results go to stats under ID_AD_Banner.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.util.LogUtil;

public class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final Activity activity;

    @Override
    public void onError(int code, String message) {
        container.removeAllViews();
        AdManager.reportEvent(adManager, activity, "ID_AD_Banner", "error");
        LogUtil.logArgs(Log.ERROR, "BDADManager:", code, message);
    }

    @Override
    public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
        // An empty or null result, or a null first ad, is reported as ad_null, and nothing is rendered.
        if (ads == null || ads.size() == 0 || ads.get(0) == null) {
            AdManager.reportEvent(adManager, activity, "ID_AD_Banner", "ad_null");
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        if (ad != null) {
            // Carousel interval from AdManager, 20000 ms by default.
            ad.setSlideIntervalTime(adManager.sliderIntervalMs);
            ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdDismiss() {
                }

                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // Clears the container first so a refreshed banner never sits next to an old
                    // one.
                    container.removeAllViews();
                    container.addView(view);
                }
            });
            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Any dislike reason removes the banner; no new one is requested here.
                    container.removeAllViews();
                }

                @Override
                public void onCancel() {
                }
            });
        }
        // render() runs on the UI thread, and success is reported as soon as render is called,
        // before onRenderSuccess or onRenderFail arrives.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.render();
                AdManager.reportEvent(adManager, activity, "ID_AD_Banner", "success");
            }
        });
    }

    public BannerAdListener(AdManager adManager, ViewGroup container, Activity activity) {
        this.adManager = adManager;
        this.container = container;
        this.activity = activity;
    }
}
