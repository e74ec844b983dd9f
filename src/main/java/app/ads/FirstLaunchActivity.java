package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import stark.common.core.appconfig.AppConfigManager;

/**
 * 记录是否首次启动的开屏页，非首次启动时离开页面即结束开屏
 */
public class FirstLaunchActivity extends SplashActivity  {
    public boolean launchedBefore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("sp_config", MODE_PRIVATE);
        // A missing key reads as true, so a fresh install counts as a first launch.
        launchedBefore = !preferences.getBoolean("isFirstLaunch", true);
    }

    @Override
    public void onAppConfig(boolean success) {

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
