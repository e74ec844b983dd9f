/*
 * Holds one shared record of a splash ad's view, screen position and window size, and works out
 * from it a small upright window near the bottom-right corner. It then animates the splash view
 * from its recorded place into that window. Callers fill splashView, splashLocation and the decor
 * size, then call applySplashInfo, or let startAnimation call it when no window size is set yet.
 * After that they call startAnimation, and reset clears the record for the next ad. All state sits
 * in public fields of the single instance, so any caller can change it between these steps.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 开屏点睛管理：记录开屏广告的视图、位置和窗口尺寸，把开屏视图缩小移动到屏幕右下角的小窗口
 */
public class SplashClickEyeManager {

    private static SplashClickEyeManager instance;

    public static synchronized SplashClickEyeManager getInstance() {
        if (instance == null) {
            instance = new SplashClickEyeManager();
        }
        return instance;
    }

    /**
     * Whether the ad said it supports the click-eye window.
     */
    public boolean supportSplashClickEye;
    public TTSplashAd splashAd;
    public View splashView;
    /**
     * Screen position of the splash view, filled by getLocationOnScreen.
     */
    public int[] splashLocation = new int[2];
    public int decorViewWidth;
    public int decorViewHeight;

    /**
     * Filled by applySplashInfo: the splash view's size, and the click-eye window's size and place.
     */
    public int splashWidth;
    public int splashHeight;
    public int clickEyeWidth;
    public int clickEyeHeight;
    public int clickEyeX;
    public int clickEyeY;

    /**
     * Animation length in milliseconds, read when startAnimation builds the animator; reset leaves
     * it unchanged.
     */
    public long animationDuration = 300;

    private SplashClickEyeManager() {
    }

    /**
     * Works out the click-eye window from the recorded values: 30% of the shorter window side wide, 16:9
     * upright, 16 dp from the right and 100 dp from the bottom. A size not yet laid out is taken from the
     * screen.
     */
    public void applySplashInfo() {
        if (splashView == null) {
            return;
        }
        DisplayMetrics metrics = splashView.getResources().getDisplayMetrics();
        if (decorViewWidth <= 0 || decorViewHeight <= 0) {
            decorViewWidth = metrics.widthPixels;
            decorViewHeight = metrics.heightPixels;
        }
        // A view not yet laid out reports 0, so the splash size falls back to the decor size.
        splashWidth = splashView.getWidth() > 0 ? splashView.getWidth() : decorViewWidth;
        splashHeight = splashView.getHeight() > 0 ? splashView.getHeight() : decorViewHeight;
        // Example: on a 1080x2340 screen with density 3 and no decor size recorded, the window is
        // round(1080*0.3)=324 wide and round(324*16/9)=576 high. It is placed at x=1080-48-324=708
        // and y=2340-300-576=1464.
        clickEyeWidth = Math.round(Math.min(decorViewWidth, decorViewHeight) * 0.3f);
        clickEyeHeight = Math.round(clickEyeWidth * 16f / 9f);
        clickEyeX = decorViewWidth - Math.round(16 * metrics.density) - clickEyeWidth;
        clickEyeY = decorViewHeight - Math.round(100 * metrics.density) - clickEyeHeight;
    }

    /**
     * Moves splashView over decorView at its recorded place and shrinks it into the click-eye window.
     * At the end the view is put into container at the window's place (or left in decorView when both
     * are the same), and the callback is told. Returns the running animator, or null when there is
     * nothing to animate (the callback is told at once).
     */
    public ValueAnimator startAnimation(final View splashView, final ViewGroup decorView, final ViewGroup container,
                                        final AnimationCallback callback) {
        if (splashView == null || decorView == null) {
            if (callback != null) {
                callback.onAnimationFinish();
            }
            return null;
        }
        // A window size of 0 means applySplashInfo has not run since reset, so the passed view is
        // recorded and the window is worked out now.
        if (clickEyeWidth <= 0 || clickEyeHeight <= 0) {
            this.splashView = splashView;
            applySplashInfo();
        }
        final int startWidth = splashWidth > 0 ? splashWidth : decorView.getWidth();
        final int startHeight = splashHeight > 0 ? splashHeight : decorView.getHeight();
        int[] decorLocation = new int[2];
        decorView.getLocationOnScreen(decorLocation);
        // splashLocation is in screen coordinates, so the decor view's own screen offset is
        // subtracted to place the view inside decorView.
        final float startX = splashLocation[0] - decorLocation[0];
        final float startY = splashLocation[1] - decorLocation[1];
        // Each scale is the window size over the start size, e.g. 324/1080=0.3 across; a zero
        // start size keeps scale 1 instead of dividing by zero.
        final float endScaleX = startWidth > 0 ? (float) clickEyeWidth / startWidth : 1f;
        final float endScaleY = startHeight > 0 ? (float) clickEyeHeight / startHeight : 1f;

        // A view can have only one parent, so it is detached before it is added to decorView at
        // its full start size.
        ViewParent parent = splashView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(splashView);
        }
        decorView.addView(splashView, new FrameLayout.LayoutParams(startWidth, startHeight));
        // The pivot is at the top-left corner so scaling shrinks toward the view's x,y, and the
        // animated x,y alone then mark the window's top-left.
        splashView.setPivotX(0);
        splashView.setPivotY(0);
        splashView.setX(startX);
        splashView.setY(startY);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // Each frame moves linearly from start to end by the decelerated fraction; at
                // fraction 1 the view sits at clickEyeX, clickEyeY at window scale. The callback
                // gets progress from 0 to 100.
                splashView.setScaleX(1f + (endScaleX - 1f) * fraction);
                splashView.setScaleY(1f + (endScaleY - 1f) * fraction);
                splashView.setX(startX + (clickEyeX - startX) * fraction);
                splashView.setY(startY + (clickEyeY - startY) * fraction);
                if (callback != null) {
                    callback.onAnimationProgress(Math.round(fraction * 100));
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Moving into a different container swaps the scale for a real layout size of
                // clickEyeWidth by clickEyeHeight. When container is null or is decorView, the
                // view stays scaled inside decorView.
                if (container != null && container != decorView) {
                    decorView.removeView(splashView);
                    splashView.setScaleX(1f);
                    splashView.setScaleY(1f);
                    splashView.setX(clickEyeX);
                    splashView.setY(clickEyeY);
                    container.addView(splashView, new FrameLayout.LayoutParams(clickEyeWidth, clickEyeHeight));
                }
                if (callback != null) {
                    callback.onAnimationFinish();
                }
            }
        });
        animator.start();
        return animator;
    }

    /**
     * Forgets the splash ad and everything recorded for it.
     */
    public void reset() {
        supportSplashClickEye = false;
        splashAd = null;
        splashView = null;
        splashLocation = new int[2];
        decorViewWidth = 0;
        decorViewHeight = 0;
        splashWidth = 0;
        splashHeight = 0;
        clickEyeWidth = 0;
        clickEyeHeight = 0;
        clickEyeX = 0;
        clickEyeY = 0;
    }

    public interface AnimationCallback {
        void onAnimationProgress(int progress);

        void onAnimationFinish();
    }
}
