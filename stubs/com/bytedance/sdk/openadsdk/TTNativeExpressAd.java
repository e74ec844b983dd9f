// Stand-in for the ad vendor's SDK express (banner) ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd):
// a placeholder view whose render succeeds; its close mark answers the dislike callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    private final FrameLayout view;
    private final float width;
    private final float height;
    private int slideIntervalTime;
    private AdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        width = adSlot.expressViewWidth;
        height = adSlot.expressViewHeight;
        view = AdPlaceholder.frame(context, 0xFFFF8F00, 14, adSlot.codeId);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int widthPx = width > 0 ? AdPlaceholder.dp(context, width) : 0;
        view.setLayoutParams(new ViewGroup.LayoutParams(
                widthPx > 0 && widthPx < screenWidth ? widthPx : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? AdPlaceholder.dp(context, height) : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(view, 2);
                }
            }
        });
        // The close mark stands for the dislike menu: it reports the menu shown and the first reason picked.
        AdPlaceholder.corner(view, "\u00d7").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeCallback != null) {
                    dislikeCallback.onShow();
                    dislikeCallback.onSelected(0, "\u4e0d\u611f\u5174\u8da3", false);
                }
                if (interactionListener != null) {
                    interactionListener.onAdDismiss();
                }
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                TTAdSdk.post(new Runnable() {
                    @Override
                    public void run() {
                        if (interactionListener != null) {
                            interactionListener.onAdShow(view, 2);
                        }
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Carousel interval in ms; a placeholder has a single creative, so it never rotates.
     */
    public void setSlideIntervalTime(int slideIntervalTime) {
        this.slideIntervalTime = slideIntervalTime;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * The activity is ignored and no dislike menu ever appears, whereas the SDK shows its menu in
     * that activity.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * Rendering always succeeds (posted), handing over the view and its accepted size in dp.
     */
    public void render() {
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (interactionListener != null) {
                    interactionListener.onRenderSuccess(view, width, height);
                }
            }
        });
    }

    public interface AdInteractionListener {
        void onAdDismiss();

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
