/*
 * Application subclass that initialises the utility library, the app config manager and analytics,
 * reports a start event, then configures AdManager and installs it behind DelegatingAdProvider.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import com.umeng.commonsdk.UMConfigure;

import app.ad.DelegatingAdProvider;
import app.ads.AdIdConfig;
import app.ads.AdManager;
import app.stats.report.StatReporter;
import stark.common.core.appconfig.AppConfigManager;

/**
 * 应用入口：初始化工具库、应用配置、广告与统计
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppConfigManager.AppConfigManagerHolder.sManager.init(this);
        UMConfigure.init(this, "5f8a1c2e80455950e4a1b2c3", StatReporter.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, null);
        StatReporter.reportEvent(this, null);
        AdManager adManager = AdManager.SingletonHolder.instance;
        adManager.adConfig = new AdIdConfig("5230001", "950001001", "887001001", "950001002", "950001003", "950001004");
        // Callers go through DelegatingAdProvider.Holder.instance, so ad requests reach AdManager
        // only from this point on. The tests show that a null adConfig makes every ad entry finish
        // its caller at once.
        DelegatingAdProvider.Holder.instance.adProvider = adManager;
    }
}
