/*
 * Declares the ad operations the app calls: setup, a banner placed in a given container and size,
 * and separate load and show steps that report completion through Callback.onFinish().
 */
package app.ad;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * 广告服务提供者
 */

public interface AdProvider {

    void init(Activity activity);

    void showBanner(Activity activity, RelativeLayout container, float adWidth, float adHeight);

    void loadAd(Activity activity, Callback callback);

    void showAd(Activity activity, Callback callback);

    interface Callback {

        void onFinish();
    }

}
