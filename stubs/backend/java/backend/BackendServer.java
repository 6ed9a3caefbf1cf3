// Stand-in for the app's backend (the real server can't be had): HTTPS on <backend.ip>:443 (127.0.0.1 by default) for
// https://api.service.example/home/..., answering {"ret", "message", "data"} as NetResultBase reads it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    /** ret of a call that needs a session and has no valid token: the app logs out */
    public static final int TOKEN_INVALID = 10000401;
    /** key under which the one HttpsServer of this JVM is kept (Robolectric may load this class more than once) */
    private static final String SERVER_KEY = "backend.server";
    private static final Gson GSON = new Gson();
    private static HttpsServer server;
    private static Model model;

    private BackendServer() {
    }

    /** Starts the server once per JVM; a later call from another class loader takes over serving with its own state. */
    public static void start() {
        synchronized (System.getProperties()) {
            if (model == null) reset();
            HttpsServer s = (HttpsServer) System.getProperties().get(SERVER_KEY);
            if (s != null && s == server) return;
            boolean created = s == null;
            try {
                if (created) {
                    SSLContext tls = sslContext();
                    s = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.ip", "127.0.0.1"), 443), 0);
                    s.setHttpsConfigurator(new HttpsConfigurator(tls));
                    System.getProperties().put(SERVER_KEY, s);
                } else {
                    s.removeContext("/home");
                }
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
            s.createContext("/home", BackendServer::handle);
            if (created) s.start();
            server = s;
        }
    }

    /** Reloads the seed data (stubs/backend/data.json, or -Dbackend.data). */
    public static synchronized void reset() {
        try {
            model = Model.load(System.getProperty("backend.data", "stubs/backend/data.json"));
        } catch (IOException e) {
            throw new IllegalStateException("backend seed not readable", e);
        }
    }

    public static synchronized Model state() {
        if (model == null) reset();
        return model;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend stand-in on https://" + System.getProperty("backend.ip", "127.0.0.1") + ":443/home (host api.service.example)");
        Thread.currentThread().join();
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = System.getProperty("backend.keystorePassword", "backend").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend/server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        // the first TLS provider: under Robolectric that is Conscrypt, whose EC parameters the JDK's TLS can't use
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String path = ex.getRequestURI().getPath().substring("/home".length());
            Routes.Handler route = Routes.ROUTES.get(path);
            if (route == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: treated as a call without fields
            }
            byte[] out;
            synchronized (BackendServer.class) {
                Model m = state();
                m.lastBody = text;
                m.lastAuthorization = ex.getRequestHeaders().getFirst("Authorization");
                Routes.Call call = new Routes.Call(m, body, token(m, ex, body));
                out = GSON.toJson(answer(Routes.OPEN.contains(path), route, call)).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /** header accessToken, header Authorization or the body's accessToken field: the first one issued at a login */
    private static String token(Model m, HttpExchange ex, JsonObject body) {
        for (String t : new String[]{ex.getRequestHeaders().getFirst("accessToken"),
                ex.getRequestHeaders().getFirst("Authorization"), Routes.str(body, "accessToken")}) {
            if (t != null && m.tokens.containsKey(t)) return t;
        }
        return null;
    }

    private static Map<String, Object> answer(boolean open, Routes.Handler route, Routes.Call call) {
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            if (!open && call.account == null) throw new Routes.Fail(TOKEN_INVALID, "登录已失效，请重新登录");
            Object data = route.handle(call);
            env.put("ret", 0);
            env.put("message", "success");
            env.put("data", data);
        } catch (Routes.Fail f) {
            env.put("ret", f.ret);
            env.put("message", f.getMessage());
        }
        return env;
    }
}
