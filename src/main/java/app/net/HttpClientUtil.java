/*
 * Keeps one process-wide OkHttpClient, created on the first getClient call through a holder class.
 * The client has 10-second timeouts, a shared connection pool, the custom DNS resolver, header and
 * retry interceptors, and a TLS 1.2 socket factory whose trust checks are logged and then decided
 * by the platform's default trust store. evictConnections empties that pool and reports the
 * outcome through a callback. createClientBuilder can also be called directly; each call makes a
 * new pool and overwrites the static connectionPool field.
 */
package app.net;

import android.annotation.SuppressLint;
import android.text.TextUtils;


import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import app.net.dns.HostResolver;
import app.net.interceptor.HeaderInterceptor;
import app.net.interceptor.RetryInterceptor;
import app.net.listener.ResultCallback;
import app.support.AppLogger;

public class HttpClientUtil {
    private OkHttpClient client;
    /**
     * Reassigned by every createClientBuilder call, so after an extra call it no longer refers to
     * the singleton client's pool.
     */
    private static ConnectionPool connectionPool;

    /**
     * Synchronous: the callback runs on the caller's thread before this returns, with true after
     * evictAll, or false if getting the client or evicting throws. The lock is held while the
     * callback runs, so concurrent callers evict and call back one at a time.
     */
    @SuppressLint("CheckResult")
    synchronized public static void evictConnections(ResultCallback callback) {
        try {
            OkHttpClient client = getClient();
            client.connectionPool().evictAll();
            if (callback != null) {
                callback.onResult(true);
            }
        } catch (Exception ex) {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    /**
     * Returns null if TLSv1.2 is unavailable or LoggingTrustManager finds no platform
     * X509TrustManager; the builder then keeps OkHttp's default socket factory and hostname
     * verifier.
     */
    @SuppressLint("TrulyRandom")
    private static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory fact = null;
        try {
            SSLContext sslCtx = SSLContext.getInstance("TLSv1.2");
            sslCtx.init(null, new TrustManager[]{new LoggingTrustManager()}, new SecureRandom());
            fact = sslCtx.getSocketFactory();
        } catch (Exception ex) {
        }
        return fact;
    }

    private static class ClientHolder {
        /**
         * The JVM initialises this holder once, on first access, so the client is built lazily and
         * only once even with concurrent callers.
         */
        static HttpClientUtil instance = new HttpClientUtil();
    }

    public static OkHttpClient getClient() {
        return ClientHolder.instance.client;
    }

    public static OkHttpClient.Builder createClientBuilder() {
        // Keeps at most 5 idle connections, each for up to 3 minutes.
        connectionPool = new ConnectionPool(5, 3, TimeUnit.MINUTES);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.connectionPool(connectionPool);
        builder.dns(new HostResolver());
        // Application interceptors run in the order added, so HeaderInterceptor sees each request
        // before RetryInterceptor.
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(new RetryInterceptor(2));

        try {
            SSLSocketFactory sslSocketFactory = createSslSocketFactory();

            if (sslSocketFactory != null) {
                builder.sslSocketFactory(sslSocketFactory);
                builder.hostnameVerifier(new NonEmptyHostnameVerifier());
            }
        } catch (Exception ex) {
            AppLogger.verbose("HttpClientUtil", "okhttp build error:" + ex.toString());
        }
        return builder;
    }

    private HttpClientUtil() {
        OkHttpClient.Builder builder = createClientBuilder();
        client = builder.build();
    }

    /**
     * Rejects null or empty hosts before delegating to the platform's default verifier.
     */
    private static class NonEmptyHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String host, SSLSession sslSession) {
            return !TextUtils.isEmpty(host) && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);
        }
    }

    // Logs each check and validates against the platform's default trust store.
    private static class LoggingTrustManager implements X509TrustManager {
        private final X509TrustManager platformTrustManager;

        /**
         * Takes the first X509TrustManager from the default factory initialised with the system
         * key store; if none exists it throws, which makes createSslSocketFactory return null.
         */
        LoggingTrustManager() throws GeneralSecurityException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            if (found == null) {
                throw new KeyStoreException("no default X509TrustManager");
            }
            platformTrustManager = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            AppLogger.verbose("HttpClientUtil", "checkClientTrusted:" + arg1);
            platformTrustManager.checkClientTrusted(arg0, arg1);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            AppLogger.verbose("HttpClientUtil", "checkServerTrusted:" + arg1);
            platformTrustManager.checkServerTrusted(arg0, arg1);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platformTrustManager.getAcceptedIssuers();
        }
    }
}
