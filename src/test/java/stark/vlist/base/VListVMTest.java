/*
 * Tests VListVM.getVideoList against a MockWebServer on loopback: setUp points
 * VListRequest.baseUrl at the server, clears the configured app config and records every LiveData
 * value, and tearDown puts both back. fetch issues one request, confirms it reached the server,
 * then idles the main looper until the expected number of values arrived. The tests then check
 * which URL was asked and what each response code posts.
 */
package stark.vlist.base;

import static org.junit.Assert.*;

import android.os.Looper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.vlist.net.VListRequest;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class VListVMTest {

    private final MockWebServer server = new MockWebServer();
    private final VListVM vm = new VListVM();
    /** Every value the LiveData delivered, in order. */
    private final List<List<VListModel>> posted = new ArrayList<>();
    private String savedBaseUrl;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, so server.url gives the real address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        savedBaseUrl = VListRequest.baseUrl;
        VListRequest.baseUrl = server.url("/").toString();
        // A null appConfig means no configured server, which selects the default endpoint under
        // baseUrl.
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
        // observeForever needs no lifecycle owner; JUnit builds a new instance per test, so posted
        // only sees this test's values.
        vm.getLiveData().observeForever(posted::add);
    }

    @After
    public void tearDown() throws Exception {
        VListRequest.baseUrl = savedBaseUrl;
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
        server.shutdown();
    }

    /** Requests a page, checks the server got it, and waits (capped) until count values were posted. */
    private RecordedRequest fetch(int page, int count, long capMs) throws Exception {
        vm.getVideoList(page, 20);
        // takeRequest returns null after five seconds without a request, which fails the assert
        // below.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request", request);
        long end = System.currentTimeMillis() + capMs;
        while (posted.size() < count && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle delivers anything posted just as the cap ran out.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    /** Without a configured server the default endpoint (here) is asked with hashid; code 0 posts the list. */
    @Test
    public void defaultServerListPosted() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"data\":{\"list\":["
                + "{\"name\":\"Sea\",\"read_url\":\"http://127.0.0.1/r\",\"thumbnail_url\":\"http://127.0.0.1/t.png\"}]}}"));
        RecordedRequest request = fetch(2, 1, 5000);

        assertEquals("GET", request.getMethod());
        assertEquals("/api/tag/getTagResourceList/", request.getRequestUrl().encodedPath());
        assertEquals("2", request.getRequestUrl().queryParameter("page"));
        assertEquals("20", request.getRequestUrl().queryParameter("pageSize"));
        assertNotNull(request.getRequestUrl().queryParameter("hashid"));

        assertEquals(1, posted.size());
        List<VListModel> list = posted.get(0);
        assertEquals(1, list.size());
        assertEquals("Sea", list.get(0).getName());
        assertEquals("http://127.0.0.1/t.png", list.get(0).getThumbnailUrl());
    }

    /**
     * A configured server is asked as given, without hashid; 10000 posts null, another code posts nothing,
     * a failed request posts null.
     */
    @Test
    public void configuredServerCodesAndErrors() throws Exception {
        AppConfigManager.AppConfig config = new AppConfigManager.AppConfig();
        // config.web is a full URL, so the request goes to /mylist/ on the same server with page
        // and pageSize but no hashid.
        config.web = server.url("/mylist/").toString();
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = config;

        server.enqueue(new MockResponse().setBody("{\"code\":10000,\"message\":\"none\"}"));
        RecordedRequest request = fetch(1, 1, 5000);
        assertEquals("/mylist/", request.getRequestUrl().encodedPath());
        assertEquals("1", request.getRequestUrl().queryParameter("page"));
        assertNull(request.getRequestUrl().queryParameter("hashid"));
        assertEquals(1, posted.size());
        assertNull(posted.get(0));

        server.enqueue(new MockResponse().setBody("{\"code\":7,\"message\":\"busy\",\"data\":{\"list\":[]}}"));
        // Code 7 posts nothing, so this wait always runs its full cap; 500 ms keeps it short, and
        // the count stays at 1.
        fetch(2, 2, 500);
        assertEquals(1, posted.size());

        server.enqueue(new MockResponse().setResponseCode(500));
        // An HTTP 500 counts as a failed request and posts null, the second value.
        fetch(3, 2, 5000);
        assertEquals(2, posted.size());
        assertNull(posted.get(1));
    }
}
