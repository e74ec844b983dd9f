package app.vlist.net;

import app.net.proxy.NoProxySelector;
import app.net.proxy.ProxyConfig;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import stark.vlist.base.VListAPIRet;

/**
 * 视觉列表相关network请求
 */
public class VListRequest extends ProxyConfig {

    /**
     * Where requests for the default list server (the endpoint written below, which VListVM also uses
     * when no server is configured) go instead: scheme, host and port are taken from here, path and
     * query are kept. Read on every request; the system property "app.vlist.baseUrl" sets it at start,
     * and a test sets the field (e.g. to MockWebServer's url("/")). Other servers are reached as given.
     */
    public static String baseUrl = System.getProperty("app.vlist.baseUrl", "http://127.0.0.1:8090/");

    /**
     * Builds the single service once, when this class is first loaded. instance is the same
     * request object that the proxy selector receives.
     */
    public static class VListApiHolder {

        public static final VListService service;
        public static VListRequest instance;
        /**
         * The default endpoint, as Retrofit parsed it.
         */
        public static HttpUrl defaultServer;

        static {
            VListRequest request = new VListRequest();
            instance = request;
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Default endpoint. VListVM passes a full URL on every call and falls back to this
            // same address.
            builder.baseUrl("https://api.vlist.example/api/tag/getTagResourceList/");
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // The client's proxy selector is created from the request built above, the one exposed
            // as instance.
            clientBuilder.proxySelector(new NoProxySelector(request));
            clientBuilder.addInterceptor(VListRequest::toLocalServer);
            builder.client(clientBuilder.build());
            Retrofit retrofit = builder.build();
            defaultServer = retrofit.baseUrl();
            service = retrofit.create(VListService.class);
        }

    }

    /**
     * Sends a request for the default server's host to baseUrl.
     */
    public static Response toLocalServer(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (url.host().equals(VListApiHolder.defaultServer.host())) {
            HttpUrl local = HttpUrl.get(baseUrl);
            url = url.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }

    public interface VListService {
        /**
         * 获取列表数据
         *
         * @return 服务请求
         */
        @GET
        Observable<VListAPIRet> getVListData(@Url String url, @QueryMap Map<String, Object> paras);
    }
}
