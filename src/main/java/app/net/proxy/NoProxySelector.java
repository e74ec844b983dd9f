/*
 * A ProxySelector that answers every URI with the single direct-connection entry Proxy.NO_PROXY,
 * so no proxy is ever used; failed connections are ignored.
 */
package app.net.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * 所有连接均直连，不使用代理
 */
public class NoProxySelector extends ProxySelector {
    public NoProxySelector(ProxyConfig proxyConfig) {
        super();
    }

    @Override
    public List<Proxy> select(URI uri) {
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

}
