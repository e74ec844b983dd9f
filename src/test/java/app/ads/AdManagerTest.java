/*
 * Robolectric tests for the ad flows that reach AdManager through DelegatingAdProvider: rewarded
 * and full-screen video via loadAd and showAd, the banner and interstitial on MineActivity start,
 * and the splash on LaunchActivity. They count ad events in MobclickAgent.events by state, force
 * load failures through TTAdSdk.nextLoadError, and drive the main looper by hand, so each check on
 * an asynchronous result follows an explicit idle.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import app.ad.AdProvider;
import app.ad.DelegatingAdProvider;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LaunchActivity;
import flc.ast.activity.MineActivity;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private final AdProvider ads = DelegatingAdProvider.Holder.instance;
    private final AppConfigManager config = AppConfigManager.AppConfigManagerHolder.sManager;
    /**
     * A one-element array so the lambda can count; finished[0] is the number of times an ad entry
     * has finished its caller.
     */
    private final int[] finished = new int[1];
    private final AdProvider.Callback callback = () -> finished[0]++;

    @Before
    public void setUp() throws InterruptedException {
        // Let the App's config fetch (nothing listens on its port) settle, so it cannot land mid-test.
        long end = System.currentTimeMillis() + 5000;
        while (config.e == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        // A fresh AppConfig, zeroed static counters and an empty event list make every test start
        // from the same state, whatever earlier tests left.
        config.appConfig = new AppConfigManager.AppConfig();
        AdManager.interstitialShowCount = 0;
        AdManager.fullVideoShowCount = 0;
        TTAdSdk.nextLoadError = null;
        MobclickAgent.events.clear();
    }

    private static void idle() {
        // Runs every main-looper task that is due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleUntil(long uptime) {
        // Moves the clock to the given uptime, running tasks as they fall due; for example, now
        // 1000 and target 3999 idles for 2999 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
    }

    private static int reported(String event, String state) {
        int n = 0;
        synchronized (MobclickAgent.events) {
            for (MobclickAgent.Event e : MobclickAgent.events) {
                // Events without a state attribute never match, because equals is called on the
                // given state with a null argument.
                if (e.eventId.equals(event) && state.equals(e.attributes.get("state"))) n++;
            }
        }
        return n;
    }

    private static Activity plainActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static MineActivity startMine() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        idle();
        return mine;
    }

    private static LaunchActivity laterLaunch() {
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstLaunch", false).commit();
        return Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    private static void assertOpensHome(LaunchActivity launch) {
        assertTrue(launch.isFinishing());
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bannerLandsInScreenContainerAndDislikeRemovesIt() {
        MineActivity mine = startMine();
        ViewGroup container = mine.binding.container;
        assertEquals(1, container.getChildCount());
        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        // The banner's second child is its close button.
        TextView close = (TextView) banner.getChildAt(1);
        assertEquals("\u00d7", close.getText().toString());
        assertEquals(1, reported("ID_AD_Banner", "success"));

        close.performClick();
        // Closing leaves the screen's container empty.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void screenStartLoadsInterstitialEveryPAdThTime() {
        config.appConfig.p_ad = 2;
        // With p_ad = 2, starts 1, 3 and 5 show an interstitial, so the success count goes 1, 1,
        // 2, 2, 3.
        int[] expected = {1, 1, 2, 2, 3};
        for (int i = 0; i < expected.length; i++) {
            startMine();
            assertEquals("start " + (i + 1), expected[i], reported("ID_AD_Interstitial", "success"));
        }
        // The static counter rises on every start, whether an ad is shown or not: 5 after 5
        // starts.
        assertEquals(expected.length, AdManager.interstitialShowCount);
    }

    @Test
    public void loadAdShowsRewardVideoAndFinishesCallerOnceWhenClosed() {
        ads.loadAd(plainActivity(), callback);
        // The caller is not finished synchronously; the close arrives through the looper.
        assertEquals(0, finished[0]);
        idle();
        assertEquals(1, finished[0]);
        assertEquals(1, reported("ID_AD_Rewarded", "success"));
    }

    @Test
    public void showAdPlaysFullVideoEveryVAdThCallElseFinishesAtOnce() {
        config.appConfig.v_ad = 3;
        Activity activity = plainActivity();
        // call 1 and 4 load a video (caller waits for its close); 2 and 3 finish the caller at once
        boolean[] loads = {true, false, false, true, false};
        int videos = 0;
        for (int i = 0; i < loads.length; i++) {
            ads.showAd(activity, callback);
            // Trace: on call 2, finished is already 2 before idle because no video loads; on call
            // 4, it stays 3 until idle delivers the close.
            assertEquals("call " + (i + 1), loads[i] ? i : i + 1, finished[0]);
            idle();
            assertEquals("call " + (i + 1), i + 1, finished[0]);
            if (loads[i]) videos++;
            assertEquals("call " + (i + 1), videos, reported("ID_AD_FullVideo", "success"));
        }
    }

    @Test
    public void laterLaunchShowsSplashAdWhenConfigArrivesAndSkipOpensHome() {
        config.e = null;
        LaunchActivity launch = laterLaunch();
        idle();
        // With no config yet, the splash waits and requests nothing.
        assertFalse(launch.splashAdRequested);

        // the config arrives the way AppConfigManager delivers it
        config.e = Boolean.TRUE;
        config.b();
        ViewGroup container = launch.splashContainer;
        // Runs one task at a time, at most 50, until the ad view is in the container, so the test
        // stops before any later task such as a timeout ends the splash.
        for (int i = 0; i < 50 && !(container.getChildAt(0) instanceof ViewGroup); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        assertNotNull("splash ad not in its container", ad);
        // The ad view's second child is the skip button.
        TextView skip = (TextView) ad.getChildAt(1);
        assertEquals("\u8df3\u8fc7", skip.getText().toString());
        assertFalse(launch.isFinishing());
        assertEquals(1, reported("ID_AD_Launch", "success"));

        skip.performClick();
        assertOpensHome(launch);
        assertEquals(0, container.getChildCount());
        idle();
        // Idling after the skip shows that the splash's later end does not open home a second
        // time.
        assertNull("home opened twice", shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void laterLaunchWithoutConfigLoadsSplashAfterWaitAndTimeOverOpensHome() {
        config.e = null;
        // the wait starts while the launch is created: between t0 and t1 (the clock moves during setup)
        long t0 = SystemClock.uptimeMillis();
        LaunchActivity launch = laterLaunch();
        long t1 = SystemClock.uptimeMillis();
        // The wait began no earlier than t0, so one ms before t0 + wait it cannot have run out.
        // For example, with t0 100, t1 120 and wait 3000, idling to 3099 requests nothing.
        idleUntil(t0 + launch.appConfigWaitMs - 1);
        assertFalse(launch.splashAdRequested);
        assertFalse(launch.isFinishing());

        // The wait began no later than t1, so by t1 + wait (3120 in the example above) the splash
        // has been requested.
        idleUntil(t1 + launch.appConfigWaitMs);
        assertTrue(launch.splashAdRequested);
        // Idling lets the splash load and end on its own, which opens home.
        idle();
        assertEquals(1, reported("ID_AD_Launch", "success"));
        assertOpensHome(launch);
    }

    @Test
    public void erroringLoadsStillFinishTheCaller() {
        Activity activity = plainActivity();
        TTAdSdk.nextLoadError = "no reward ad";
        ads.loadAd(activity, callback);
        idle();
        assertEquals(1, finished[0]);
        assertEquals(1, reported("ID_AD_Rewarded", "error"));

        TTAdSdk.nextLoadError = "no video";
        ads.showAd(activity, callback);
        idle();
        assertEquals(2, finished[0]);
        assertEquals(1, reported("ID_AD_FullVideo", "error"));

        TTAdSdk.nextLoadError = "no banner";
        assertEquals(0, startMine().binding.container.getChildCount());
        assertEquals(1, reported("ID_AD_Banner", "error"));

        // an answer whose only ad is null
        FrameLayout container = new FrameLayout(activity);
        // A load answer holding one null ad: the listener adds nothing and reports state ad_null.
        new BannerAdListener(AdManager.SingletonHolder.instance, container, activity).onNativeExpressAdLoad(Collections.singletonList(null));
        idle();
        assertEquals(0, container.getChildCount());
        assertEquals(1, reported("ID_AD_Banner", "ad_null"));

        TTAdSdk.nextLoadError = "no splash";
        LaunchActivity launch = laterLaunch();
        idle();
        assertEquals(1, reported("ID_AD_Launch", "error"));
        // A splash load error still opens home.
        assertOpensHome(launch);
    }

    @Test
    public void adsOffOrNoConfigFinishesEveryEntryAtOnce() {
        config.appConfig.ad = false;
        Activity activity = plainActivity();
        ads.loadAd(activity, callback);
        ads.showAd(activity, callback);
        // With ads off, both entries finish synchronously, before any idle.
        assertEquals(2, finished[0]);
        assertEquals(0, startMine().binding.container.getChildCount());
        assertOpensHome(laterLaunch());
        idle();
        assertTrue(MobclickAgent.events.stream().noneMatch(e -> e.eventId.startsWith("ID_AD_")));

        // ads on, but the activity is going away
        config.appConfig.ad = true;
        activity.finish();
        ads.loadAd(activity, callback);
        ads.showAd(activity, callback);
        // A finishing activity makes both entries finish the caller at once even with ads on, for
        // 4 in total.
        assertEquals(4, finished[0]);

        // no ad config at all (NoOp behaviour through AdManager)
        AdManager.SingletonHolder.instance.adConfig = null;
        Activity other = plainActivity();
        ads.loadAd(other, callback);
        ads.showAd(other, callback);
        assertEquals(6, finished[0]);
        assertOpensHome(laterLaunch());
        idle();
        assertTrue(MobclickAgent.events.stream().noneMatch(e -> e.eventId.startsWith("ID_AD_")));
    }
}
