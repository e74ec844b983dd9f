/*
 * Empty abstract type that NoProxySelector's constructor accepts.
 */
package app.net.proxy;

public abstract class ProxyConfig {
}
