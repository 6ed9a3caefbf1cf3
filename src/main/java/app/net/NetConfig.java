/*
 * Static settings shared by the networking code: the enabled flag, which BaseHttpTask reads to
 * decide whether a failed first attempt is resent, the JSON media type for request bodies, a
 * header map that stays null until set, and a list.
 */
package app.net;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class NetConfig {
    private static boolean enabled = true;
    private static Map<String, String> headers;
    public static final MediaType JSON_TYPE = MediaType.parse("application/json");
    private static List<String> whitelist = new ArrayList<>();

    public static Map<String, String> getHeaders() {
        return headers;
    }

    public static List<String> getWhitelist() {
        return whitelist;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        NetConfig.enabled = enabled;
    }

    public static void setHeaders(Map<String, String> headers) {
        NetConfig.headers = headers;
    }
}
