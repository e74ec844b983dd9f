/*
 * Implements AdProvider with no ads shown: init and showBanner do nothing, while loadAd and showAd
 * call onFinish() at once, on the caller's thread.
 */
package app.ad;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * 空实现
 */

public class NoOpAdProvider implements AdProvider {

    @Override
    public void loadAd(Activity activity, Callback callback) {
        // A null callback is allowed and simply skipped.
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void showAd(Activity activity, Callback callback) {
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void init(Activity activity) {

    }

    @Override
    public void showBanner(Activity activity, RelativeLayout container, float adWidth, float adHeight) {

    }
}
