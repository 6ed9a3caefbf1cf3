/*
 * Process-wide singleton that keeps session values (access token, user, gateway and channel ids)
 * in static fields read by request code, along with the app Context, a main-thread Handler and the
 * error and global listeners. init stores the context and channel id, points OkGo at the shared
 * OkHttp client, sizes the OkDownload and OkUpload thread pools, and registers a connectivity
 * receiver. A new request reads the session values when its parameters are created, so setters
 * affect only requests created after them.
 */
package app.net;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.OkUpload;
import com.garneto.tsl_lib.net.broadcast.TslNetReceiver;

import app.net.listener.ErrorListener;
import app.net.listener.GlobalListener;
import app.support.AppLogger;

public class NetManager {
    /**
     * CPU_COUNT is set when the class initialises, before SingletonHolder creates the instance, so
     * this is processors + 1; four cores give 5.
     */
    private int threadCount = CPU_COUNT + 1;
    public static final String TAG = "d";
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * No default, so it is null until set; BaseHttpTask then puts null in the body, which
     * fillJsonBody writes as an empty string.
     */
    private static String gatewayId;
    private static String channelId = "";
    private static String accessToken = "";
    private static String userId = "";
    private static String equipmentId = "";
    private TslNetReceiver netReceiver;
    private Context context;
    private Handler handler = null;
    private ErrorListener errorListener;
    private GlobalListener globalListener;

    public static String getChannelId() {
        return channelId;
    }

    public static String getGatewayId() {
        return gatewayId;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static String getEquipmentId() {
        if (TextUtils.isEmpty(equipmentId)) {
            return "";
        }
        return equipmentId;
    }

    private static class SingletonHolder {
        static NetManager INSTANCE = new NetManager();
    }

    public static NetManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The context is cast to Application, so any other Context type throws ClassCastException; the
     * catch only logs it, leaving OkGo and the pools unconfigured.
     */
    private void initOkGo(Context context) {
        try {
            OkGo.getInstance().init((Application) context)
                    .setOkHttpClient(HttpClientUtil.getClient())
                    .setRetryCount(2);

            // Floor of 3: one core gives 2, raised to 3.
            if (threadCount < 3) {
                threadCount = 3;
            }
            OkDownload.getInstance().getThreadPool().setCorePoolSize(threadCount);
            OkUpload.getInstance().getThreadPool().setCorePoolSize(threadCount);

        } catch (Exception ex) {
            AppLogger.verbose(TAG, ex.toString());
        }
    }

    /**
     * Registers at most once and is skipped while context is null, so in init it must follow the
     * context assignment.
     */
    private void registerNetReceiver() {
        try {
            if ((netReceiver != null) || (context == null)) {
                return;
            }

            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

            netReceiver = new TslNetReceiver();
            context.registerReceiver(netReceiver, filter);
        } catch (Exception ex) {
            AppLogger.error(TAG, ex.toString());
        }
    }

    public static void setChannelId(String id) {
        channelId = id;
    }

    public static void setGatewayId(String id) {
        gatewayId = id;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public void setErrorListener(ErrorListener el) {
        errorListener = el;
    }

    public void setGlobalListener(GlobalListener gl) {
        globalListener = gl;
    }

    public Context getContext() {
        return context;
    }

    public Handler getHandler() {
        return handler;
    }

    public GlobalListener getGlobalListener() {
        return globalListener;
    }

    public ErrorListener getErrorListener() {
        return errorListener;
    }

    /**
     * pid becomes the channel id. Calling init again replaces the context and reconfigures OkGo,
     * but the receiver stays registered only once.
     */
    public void init(Context c, String pid, boolean test) {
        context = c;
        setChannelId(pid);

        initOkGo(c);

        registerNetReceiver();

        afterInit();
    }

    /**
     * The handler is bound to the main looper, so callbacks posted by BaseHttpTask run on the UI
     * thread.
     */
    private NetManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    private void afterInit() {
    }
}
