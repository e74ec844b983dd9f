/*
 * Splash activity built on FirstLaunchActivity that starts HomeActivity when the splash ends.
 * super.finishSplash runs after the start, and the tests show the activity finishing after it, so
 * later ends skip the start.
 */
package flc.ast.activity;

import android.content.Intent;

import app.ads.FirstLaunchActivity;

/**
 * 启动页：首次启动先同意协议，然后展示开屏广告，开屏结束后进入首页
 */
public class LaunchActivity extends FirstLaunchActivity {

    /**
     * The splash may end more than once (skip, time over, return to a stopped splash); the home
     * screen is opened only by the first end, while the activity is not yet finishing.
     */
    @Override
    public void finishSplash() {
        if (!isFinishing()) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        super.finishSplash();
    }
}
