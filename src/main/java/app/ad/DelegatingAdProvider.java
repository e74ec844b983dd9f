/*
 * Passes every AdProvider call unchanged to the replaceable adProvider field. The one shared
 * instance is Holder.instance, created when Holder is first initialized, and the private
 * constructor stops outside code from building another.
 */
package app.ad;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * 广告服务提供者，默认为空实现
 * 该类使用静态内部类单例模式，保证进程中有且只有一份数据
 */

public class DelegatingAdProvider implements AdProvider {

    /**
     * Starts as NoOpAdProvider, so callers get immediate onFinish() callbacks and no banner until
     * another provider is assigned here.
     */
    public AdProvider adProvider = new NoOpAdProvider();

    public static class Holder {
        public static DelegatingAdProvider instance = new DelegatingAdProvider();
    }

    private DelegatingAdProvider() {

    }

    @Override
    public void init(Activity activity) {
        adProvider.init(activity);
    }

    @Override
    public void showBanner(Activity activity, RelativeLayout container, float adWidth, float adHeight) {
        adProvider.showBanner(activity, container, adWidth, adHeight);
    }

    @Override
    public void loadAd(Activity activity, Callback callback) {
        adProvider.loadAd(activity, callback);
    }

    @Override
    public void showAd(Activity activity, Callback callback) {
        adProvider.showAd(activity, callback);
    }

}
