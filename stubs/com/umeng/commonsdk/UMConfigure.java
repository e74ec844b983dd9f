// Stand-in for the Umeng common SDK's UMConfigure (not served): plain, no network. init gives this install
// a device id (kept in the app's preferences), which getUMIDString answers; before any init it is null.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String PREFS = "umeng_common";
    private static final String KEY_UMID = "umid";

    public static String appKey;
    public static String channel;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        SharedPreferences preferences = prefs(context);
        if (preferences.getString(KEY_UMID, null) == null) {
            String umid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_UMID, umid).apply();
        }
    }

    public static String getUMIDString(Context context) {
        if (context == null) {
            return null;
        }
        return prefs(context).getString(KEY_UMID, null);
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
