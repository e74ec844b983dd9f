// Stand-in for the vendor's app-config manager (stark.common.core.appconfig): fetches the app's config from
// the config/stats server through StatApi.getConfig, keeps it, tells the registered OnAppConfigCallback
// (a_4) the result (e) through b(), answers the ad switches AdManager asks (a(Context), d()) and encodes the
// app id for the stats server. Members are named as their callers call them.
package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.nio.charset.Charset;
import java.util.concurrent.Executor;

import app.stats.api.StatApi;
import app.stats.report.StatReporter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppConfigManager {

    /**
     * Base URL of the config/stats server (ends with "/"). The system property "app.config.baseUrl" sets it
     * at start; otherwise it points at this machine. statApi is built from it when the manager is created
     * and again on every init(Context), so a test sets this field (e.g. to MockWebServer's url("/")) and
     * then calls init.
     */
    public static String baseUrl = System.getProperty("app.config.baseUrl", "http://127.0.0.1:8090/");

    public static class AppConfigManagerHolder {
        public static AppConfigManager sManager = new AppConfigManager();
    }

    /**
     * Ad slot ids of the app (AdIdConfig fills them).
     */
    public static class ADConfig {
        public String aid_app;
        public String aid_banner;
        public String aid_splash;
        public String aid_interstitial;
        public String aid_fullvideo;
        public String aid_rewardvideo;

        public ADConfig() {
        }

        public String idInterstitial() {
            return aid_interstitial;
        }

        public String idBanner() {
            return aid_banner;
        }

        public String idRewardVideo() {
            return aid_rewardvideo;
        }

        public String idFullVideo() {
            return aid_fullvideo;
        }
    }

    /**
     * The config the server answers, a JSON object with these fields, e.g.
     * {"ad":true,"p_ad":3,"v_ad":5,"web":"http://host/list/"}. A missing field keeps its default.
     */
    public static class AppConfig {
        /** Ad switch: false turns every ad off. */
        public boolean ad = true;
        /** An interstitial every p_ad-th call. */
        public int p_ad = 10;
        /** A full-screen video every v_ad-th call. */
        public int v_ad = 10;
        /** List server; empty means the default one. */
        public String web;
    }

    public interface OnAppConfigCallback {
        void onAppConfig(boolean success);
    }

    /** The registered callback (the splash while it is up), or null. */
    public OnAppConfigCallback a_4;

    /** The config result once fetched: null while no fetch has finished, then TRUE or FALSE. */
    public Boolean e;

    /** The last config fetched successfully, or null. */
    public AppConfig appConfig;

    public StatApi statApi;

    /** The fetch in flight; a result of an older one is dropped. */
    private Call<String> configCall;

    public AppConfigManager() {
        statApi = createStatApi();
    }

    /**
     * Called once by the Application: builds statApi from baseUrl and fetches the config for this app
     * (package and channel). The result lands in e/appConfig on the main thread and goes to a_4 via b().
     */
    public void init(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        statApi = createStatApi();
        e = null;
        if (configCall != null) {
            configCall.cancel();
        }
        final Call<String> call = statApi.getConfig(encodeAppId(appContext.getPackageName(), StatReporter.getChannel(appContext)));
        configCall = call;
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> c, Response<String> response) {
                AppConfig config = null;
                if (response.isSuccessful()) {
                    config = parse(response.body());
                }
                onConfig(call, config);
            }

            @Override
            public void onFailure(Call<String> c, Throwable t) {
                onConfig(call, null);
            }
        });
    }

    /** Runs on the main thread (Retrofit's callback executor below). */
    private void onConfig(Call<String> call, AppConfig config) {
        if (call != configCall) {
            return;
        }
        configCall = null;
        if (config != null) {
            appConfig = config;
        }
        e = config != null;
        b();
    }

    private static AppConfig parse(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            AppConfig config = new Gson().fromJson(body, AppConfig.class);
            if (config != null) {
                // AdManager takes these as divisors.
                if (config.p_ad < 1) config.p_ad = 10;
                if (config.v_ad < 1) config.v_ad = 10;
            }
            return config;
        } catch (JsonParseException ex) {
            return null;
        }
    }

    /**
     * Delivers the fetched result e to the registered callback; nothing while either is missing.
     */
    public void b() {
        OnAppConfigCallback callback = a_4;
        Boolean result = e;
        if (callback != null && result != null) {
            callback.onAppConfig(result);
        }
    }

    /**
     * True when no ad may be shown for this context: none, or an activity that is going away.
     */
    public boolean a(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * True when the config lets ads run (the default until a config says otherwise).
     */
    public boolean d() {
        AppConfig config = appConfig;
        return config == null || config.ad;
    }

    /**
     * The app id the stats server expects: "package|channel" in UTF-8, Base64 URL-safe without padding,
     * so it also fits in a URL path.
     */
    public String encodeAppId(String packageName, String channel) {
        String plain = packageName + "|" + (channel == null ? "" : channel);
        return Base64.encodeToString(plain.getBytes(Charset.forName("UTF-8")),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private StatApi createStatApi() {
        Executor mainExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                new Handler(Looper.getMainLooper()).post(command);
            }
        };
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .callbackExecutor(mainExecutor)
                .build()
                .create(StatApi.class);
    }
}
