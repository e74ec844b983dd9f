/*
 * Tests the app-config fetch and stat reporting against a MockWebServer whose URL is installed as
 * AppConfigManager.baseUrl. setUp points the shared manager and StatReporter at the server and
 * resets their static state, and tearDown restores it. initAndWait calls init and pumps the main
 * looper until e is set, so the asynchronous fetch has finished before any assert. Requests are
 * read back with takeRequest in the order the code sends them, and form decodes POST bodies into
 * fields. The analytics side is checked through MobclickAgent's static events list.
 */
package app.stats.report;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class StatReporterTest {

    /**
     * Responses are queued with enqueue and served one per request, in order.
     */
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared singleton; every field the tests touch is reset in setUp and tearDown so one test
     * does not affect the next.
     */
    private final AppConfigManager manager = AppConfigManager.AppConfigManagerHolder.sManager;
    /**
     * Receives every Boolean passed to a_4, in call order.
     */
    private final List<Boolean> callbacks = new ArrayList<>();
    private String savedBaseUrl;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        savedBaseUrl = AppConfigManager.baseUrl;
        // Every request built from baseUrl now reaches the mock server; the previous value is put
        // back in tearDown.
        AppConfigManager.baseUrl = server.url("/").toString();
        // With the config nulled, its fields after the first fetch can only come from the served
        // body.
        manager.appConfig = null;
        manager.a_4 = callbacks::add;
        StatReporter.disabled = false;
        MobclickAgent.events.clear();
    }

    @After
    public void tearDown() throws Exception {
        manager.a_4 = null;
        StatReporter.disabled = false;
        AppConfigManager.baseUrl = savedBaseUrl;
        server.shutdown();
    }

    /** Runs init against the server and waits for the result e to land on the main looper. */
    private void initAndWait() throws Exception {
        manager.init(context);
        // init returns before the fetch lands, so the test waits on e instead of asserting at
        // once.
        waitFor(() -> manager.e != null);
    }

    /**
     * Polls done for up to 5 s, draining the main looper and sleeping 10 ms each round, then fails
     * with "timed out" if done is still false.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.call());
    }

    private static Map<String, String> form(RecordedRequest request) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            // A limit of 2 keeps any '=' inside a value, such as Base64 padding, as part of the
            // value.
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return fields;
    }

    /**
     * The config is fetched for this app and channel (no channel block in the APK -> "huawei"), kept, its
     * ad switch answered, and the callback told; a failed fetch reports false and keeps the last config.
     */
    @Test
    public void configFetchedKeptAndReported() throws Exception {
        // The served config; each of its four fields is checked below.
        server.enqueue(new MockResponse().setBody("{\"ad\":false,\"p_ad\":3,\"v_ad\":5,\"web\":\"http://127.0.0.1:1/l/\"}"));
        initAndWait();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        String path = request.getPath();
        assertTrue(path, path.startsWith("/a/conf/"));
        // The last path segment is URL-safe Base64 of the package name and the channel joined by
        // '|'.
        String decoded = new String(Base64.getUrlDecoder().decode(path.substring("/a/conf/".length())),
                StandardCharsets.UTF_8);
        // The APK has no channel block, so the channel falls back to the fixed default that
        // getChannel also returns.
        assertEquals(context.getPackageName() + "|huawei", decoded);
        assertEquals("huawei", StatReporter.getChannel(context));

        assertEquals(Boolean.TRUE, manager.e);
        assertFalse(manager.appConfig.ad);
        assertEquals(3, manager.appConfig.p_ad);
        assertEquals(5, manager.appConfig.v_ad);
        assertEquals("http://127.0.0.1:1/l/", manager.appConfig.web);
        assertFalse(manager.d());
        assertEquals(1, callbacks.size());
        assertTrue(callbacks.get(0));

        // A 500 makes the fetch fail: e becomes FALSE, the callback gets false, and the config
        // from the first fetch is kept.
        server.enqueue(new MockResponse().setResponseCode(500));
        initAndWait();
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        assertEquals(Boolean.FALSE, manager.e);
        assertEquals(2, callbacks.size());
        assertFalse(callbacks.get(1));
        assertEquals("http://127.0.0.1:1/l/", manager.appConfig.web);
    }

    /**
     * onEvent hands the event with device data to the analytics SDK and posts an event record; a null event
     * posts a visit record with the version and device id; disabled sends nothing.
     */
    @Test
    public void eventsAndVisitsReachBothSinksUnlessDisabled() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        initAndWait();
        // Consumes the config fetch so that the next takeRequest returns the event post.
        server.takeRequest(5, TimeUnit.SECONDS);
        // One response for the event post and one for the visit post that follow.
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setBody("ok"));

        Map<String, String> data = new HashMap<>();
        data.put("item", "42");
        // The caller's own model value must survive, while version and device are added from Build
        // next to it.
        data.put("model", "caller");
        StatReporter.onEvent(context, "share", data);
        assertEquals(1, MobclickAgent.events.size());
        MobclickAgent.Event sent = MobclickAgent.events.get(0);
        assertEquals("share", sent.eventId);
        assertEquals("42", sent.attributes.get("item"));
        assertEquals("caller", sent.attributes.get("model"));
        assertEquals(Build.VERSION.RELEASE, sent.attributes.get("version"));
        assertEquals(Build.DEVICE, sent.attributes.get("device"));

        RecordedRequest event = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", event.getMethod());
        assertEquals("/stat/addEventRecord", event.getPath());
        Map<String, String> fields = form(event);
        assertEquals("share", fields.get("event"));
        // The event form carries os as "2" and only fixed fields; the caller's attributes go to
        // the analytics SDK alone.
        assertEquals("2", fields.get("os"));
        assertEquals(context.getPackageName() + "|huawei",
                new String(Base64.getUrlDecoder().decode(fields.get("enappid")), StandardCharsets.UTF_8));
        assertFalse(fields.containsKey("item"));

        // A null event turns the report into a visit record carrying versionName and the UMID as
        // device.
        StatReporter.reportEvent(context, null);
        RecordedRequest visit = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/stat/addVisitRecord", visit.getPath());
        fields = form(visit);
        assertEquals(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                fields.get("version"));
        assertEquals(UMConfigure.getUMIDString(context), fields.get("device"));
        assertNotNull(fields.get("device"));
        assertEquals(context.getPackageName() + "|huawei",
                new String(Base64.getUrlDecoder().decode(fields.get("enappid")), StandardCharsets.UTF_8));
        assertFalse(fields.containsKey("event"));

        StatReporter.disabled = true;
        StatReporter.onEvent(context, "share", data);
        assertEquals(1, MobclickAgent.events.size());
        // Nothing arriving within 300 ms shows that disabled stops the server post as well as the
        // SDK event.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }
}
