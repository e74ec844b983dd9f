// Stand-in for the ad vendor's SDK splash ad (com.bytedance.sdk.openadsdk.TTSplashAd): a full-size
// placeholder view with a skip mark. Once the view is in a window it reports shown and then its time over
// (posted); a tap on the skip mark reports a skip instead.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TTSplashAd {
    private final FrameLayout view;
    private AdInteractionListener interactionListener;
    private ISplashClickEyeListener clickEyeListener;
    private boolean shown;
    private boolean closed;
    private boolean clickEyeShowing;

    TTSplashAd(Context context, AdSlot adSlot) {
        view = AdPlaceholder.frame(context, 0xFF1E88E5, 48, adSlot.codeId);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(view, 2);
                }
            }
        });
        AdPlaceholder.corner(view, "\u8df3\u8fc7").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(true);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    return;
                }
                shown = true;
                TTAdSdk.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!closed && interactionListener != null) {
                            interactionListener.onAdShow(view, 2);
                        }
                        // The countdown of the placeholder is over at once.
                        TTAdSdk.post(new Runnable() {
                            @Override
                            public void run() {
                                close(false);
                            }
                        });
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * The app's click-eye animation is over: the small window closes (answer posted).
     */
    public void splashClickEyeAnimationFinish() {
        if (!clickEyeShowing) {
            return;
        }
        clickEyeShowing = false;
        final ISplashClickEyeListener l = clickEyeListener;
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onSplashClickEyeAnimationFinish();
                }
            }
        });
    }

    /**
     * Ends the splash once: the click-eye listener is asked first (the placeholder supports the small
     * window); if the app takes it the animation starts and ends with splashClickEyeAnimationFinish(),
     * otherwise the click-eye is reported over at once. Then skip or time over is reported.
     */
    private void close(boolean skipped) {
        if (closed) {
            return;
        }
        closed = true;
        ISplashClickEyeListener l = clickEyeListener;
        if (l != null) {
            if (l.isSupportSplashClickEye(true)) {
                clickEyeShowing = true;
                l.onSplashClickEyeAnimationStart();
            } else {
                l.onSplashClickEyeAnimationFinish();
            }
        }
        if (interactionListener != null) {
            if (skipped) {
                interactionListener.onAdSkip();
            } else {
                interactionListener.onAdTimeOver();
            }
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
