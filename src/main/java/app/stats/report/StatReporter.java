/*
 * Sends analytics to two places. onEvent records a custom event with the Umeng SDK, then reports
 * the event name to the app's own statistics server through reportEvent. reportEvent builds form
 * fields and posts them asynchronously via the StatApi held by AppConfigManager. getChannel
 * supplies the channel for the encoded app id and is called again on every report, repeating its
 * lookup each time. The static disabled flag is checked only in onEvent, so direct reportEvent
 * calls are still sent.
 */
package app.stats.report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import f.b.a.d.v;

import app.stats.api.StatApi;
import app.util.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.core.appconfig.AppConfigManager;

/**
 * 统计上报控制器
 */
public class StatReporter {

    /**
     * 标记是否禁用
     */
    public static boolean disabled = false;

    /**
     * 获取渠道（渠道包标记的信息）
     *
     * @param context 上下文
     * @return 返回渠道信息
     */
    public static String getChannel(Context context) {
        Context con = context.getApplicationContext();
        String sourceDir = null;
        // Any failure reading the application info is swallowed, so sourceDir stays null and the
        // method falls through to the fixed fallback.
        try {
            ApplicationInfo ai = con.getApplicationInfo();
            if (ai != null) {
                sourceDir = ai.sourceDir;
            }

        } catch (Throwable ignore) {
        }

        f.i.a.a.a channelInfo = null;
        if (!TextUtils.isEmpty(sourceDir)) {
            File apkFile = new File(sourceDir);
            HashMap<String, String> channelMap = null;
            try {
                // Whatever string v.I0 returns for the APK file is read as one JSON object, and
                // each of its keys is copied as a string. A null string leaves channelMap null.
                String json = v.I0(apkFile);
                if (json != null) {
                    JSONObject jsonObject = new JSONObject(json);
                    Iterator<String> iterator = jsonObject.keys();
                    channelMap = new HashMap<>();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        channelMap.put(key, jsonObject.getString(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed string discards any partly filled map, so no half-read result is
                // used.
                channelMap = null;
            }
            if (channelMap != null) {
                // The "channel" key is taken out and the remaining keys go along as the extra map.
                // For {"channel":"x","k":"v"} this gives "x" and {k=v}.
                String channel = channelMap.get("channel");
                channelMap.remove("channel");
                channelInfo = new f.i.a.a.a(channel, channelMap);
            }
        }
        // With no readable source path, no JSON, a parse error or a null field a, the fixed
        // "huawei" is returned, so the result is never null.
        if (channelInfo == null || channelInfo.a == null) {
            return "huawei";
        }
        return channelInfo.a;
    }

    /**
     * 打点事件（自定义事件）
     *
     * @param context 上下文
     * @param event   事件
     */
    public static void onEvent(Context context, String event, Map<String, String> data) {
        if (disabled) {
            return;
        }
        Map<String, String> m = new HashMap<>();
        m.put("version", Build.VERSION.RELEASE);
        m.put("model", Build.MODEL);
        m.put("device", Build.DEVICE);
        // Caller data is added last, so its version, model or device keys replace the device
        // values above. A null map makes putAll throw.
        m.putAll(data);
        MobclickAgent.onEvent(context, event, m);
        reportEvent(context, event);
    }

    /**
     * 向应用统计信息服务器上报事件，事件为空时上报访问记录
     *
     * @param context 上下文对象
     * @param event   事件名称
     */
    public static void reportEvent(Context context, final String event) {
        // Both record types share enappid and os=2. enappid is encoded from the package name and
        // the current channel.
        StatApi statApi = AppConfigManager.AppConfigManagerHolder.sManager.statApi;
        Map<String, Object> paras = new HashMap<>();
        paras.put("enappid", AppConfigManager.AppConfigManagerHolder.sManager.encodeAppId(context.getPackageName(), getChannel(context)));
        paras.put("os", 2);
        Call<String> statCall;
        if (event != null) {
            paras.put("event", event);
            statCall = statApi.addEventRecord(paras);
        } else {
            // No event name means a visit record, which also carries the app version and a device
            // mark. The mark is the Umeng id, or the current time in milliseconds when that id is
            // null, so such visits are not tied to one device.
            paras.put("version", h.a.p.g.a.D(context));
            String sign;
            String umId = UMConfigure.getUMIDString(context);
            if (umId != null) {
                sign = umId;
            } else {
                sign = String.format("%d", System.currentTimeMillis());
            }
            paras.put("device", sign);
            statCall = statApi.addVisitRecord(paras);
        }

        // The call runs asynchronously and both outcomes are only logged with the request URL.
        // Nothing is retried or returned to the caller.
        statCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String urls = call.request().url().toString();
                LogUtil.log("onResponse", response.toString(), urls);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                String urls = call.request().url().toString();
                LogUtil.log("onFailure", t.toString(), urls);
            }
        });
    }

}
