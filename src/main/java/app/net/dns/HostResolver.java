/*
 * Resolves host names through the system resolver and keeps each successful answer in a static map
 * that all instances share, so later lookups of that host skip DNS until refresh drops the entry
 * for a URL's host.
 */
package app.net.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dns;
import okhttp3.HttpUrl;

/**
 * System DNS with a per-host cache; refresh drops the cached addresses of a URL's host.
 */
public class HostResolver implements Dns {
    /**
     * Keyed by host name; an entry stays until refresh removes it.
     */
    private static final Map<String, List<InetAddress>> cache = new ConcurrentHashMap<>();

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> addresses = cache.get(hostname);
        if (addresses == null) {
            // A failed lookup throws before the put, so nothing is cached for that host.
            addresses = Dns.SYSTEM.lookup(hostname);
            cache.put(hostname, addresses);
        }
        return addresses;
    }

    public static void refresh(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            cache.remove(httpUrl.host());
        }
    }
}
