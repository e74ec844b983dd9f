package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.agreement.AgreementDialog;
import app.agreement.AgreementText;
import stark.common.core.appconfig.AppConfigManager;

/**
 * 记录是否首次启动的开屏页，非首次启动时离开页面即结束开屏
 */
public class FirstLaunchActivity extends SplashActivity  {
    public boolean launchedBefore;
    /**
     * Set when the splash may go on: at once on a later launch, after agreeing on the first.
     */
    public boolean splashGoingOn;
    /**
     * Set when the app config has been delivered (it may come during super.onCreate).
     */
    public boolean appConfigArrived;
    /**
     * The longest wait for the app config before the splash goes on without it, in ms.
     */
    public long appConfigWaitMs = 3000;
    public AgreementDialog agreementDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("sp_config", MODE_PRIVATE);
        // A missing key reads as true, so a fresh install counts as a first launch.
        launchedBefore = !preferences.getBoolean("isFirstLaunch", true);
        if (launchedBefore) {
            goOnSplash();
        } else {
            agreementDialog = new AgreementDialog(this, new AgreementText("\u6e29\u99a8\u63d0\u793a"));
            agreementDialog.show();
        }
    }

    @Override
    public void onAppConfig(boolean success) {
        appConfigArrived = true;
        if (splashGoingOn) {
            loadSplashAd();
        }
    }

    /**
     * Called by the agreement dialog's agree button once the box is ticked.
     */
    public void onAgreed() {
        markFirstLaunchDone();
        goOnSplash();
    }

    /**
     * Lets the splash go on: without an ad config it closes at once; otherwise the splash ad is asked
     * for as soon as the app config is there, or after appConfigWaitMs without it.
     */
    public void goOnSplash() {
        splashGoingOn = true;
        if (AdManager.SingletonHolder.instance.adConfig == null) {
            finishSplash();
        } else if (appConfigArrived || AppConfigManager.AppConfigManagerHolder.sManager.e != null) {
            loadSplashAd();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSplashAd();
                }
            }, appConfigWaitMs);
        }
    }

    public void markFirstLaunchDone() {
        // The field is set before the asynchronous apply, so this session sees it at once.
        launchedBefore = true;
        SharedPreferences preferences = getSharedPreferences("sp_config", MODE_PRIVATE);
        preferences.edit().putBoolean("isFirstLaunch", false).apply();
    }


    @Override
    public void onSplashExit() {
        // On first launch the exit is ignored. splashFinished stays false, and the manager keeps
        // this activity registered.
        if (launchedBefore) {
            splashFinished = true;
            AppConfigManager manager = AppConfigManager.AppConfigManagerHolder.sManager;
            manager.a_4 = null;
            if (manager.e != null) {
                manager.b();
            }
        }
    }
}
