package app.vlist.net;

import app.net.proxy.NoProxySelector;
import app.net.proxy.ProxyConfig;

import f.g.b.j_2;

import h.a.d;

import java.util.Map;
import java.util.Objects;

import k.b0;

import n.d0;
import n.i0.a.h_2;
import n.j0.b.k_2;
import n.k0.e_2;
import n.k0.r;
import n.k0.u;

import stark.vlist.base.VListAPIRet;

/**
 * 视觉列表相关network请求
 */
public class VListRequest extends ProxyConfig {

    /**
     * Builds the single service once, when this class is first loaded. instance is the same
     * request object that the proxy selector receives.
     */
    public static class VListApiHolder {

        public static final VListService service;
        public static VListRequest instance;

        static {
            VListRequest request = new VListRequest();
            instance = request;
            d0.b builder = new d0.b();
            k_2 converterFactory = new k_2();
            builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
            j_2 parser = new j_2();
            n.j0.a.a parserConverterFactory = new n.j0.a.a(parser);
            builder.d.add(Objects.requireNonNull(parserConverterFactory, "factory == null"));
            h_2 callAdapterFactory = new h_2(null, false);
            builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            // Default endpoint. VListVM passes a full URL on every call and falls back to this
            // same address.
            builder.a("https://api.vlist.example/api/tag/getTagResourceList/");
            b0.a clientBuilder = new b0.a();
            // The client's proxy selector is created from the request built above, the one exposed
            // as instance.
            clientBuilder.l = new NoProxySelector(request);
            builder.c(new b0(clientBuilder));
            service = builder.b().b(VListRequest.VListService.class);
        }

    }

    public interface VListService {
        /**
         * 获取列表数据
         *
         * @return 服务请求
         */
        @e_2
        d<VListAPIRet> getVListData(@u String url, @r Map<String, Object> paras);
    }
}
