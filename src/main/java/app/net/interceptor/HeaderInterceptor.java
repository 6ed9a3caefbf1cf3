/*
 * Rebuilds each outgoing request with the headers NetConfig returns and passes it on down the
 * chain.
 */
package app.net.interceptor;

import java.io.IOException;
import java.util.Map;

import app.net.NetConfig;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app-wide headers of NetConfig to every request.
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Map<String, String> headers = NetConfig.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // header() replaces any value of the same name, so an app-wide header overrides
                // one the request set itself.
                builder.header(e.getKey(), e.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
