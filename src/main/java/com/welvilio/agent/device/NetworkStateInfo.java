/*
 * Tracks the active network's type (wifi, wap or net), its subtype id and name, and a value copied
 * from the agent configuration. refreshState, which the constructor calls, updates these at most
 * once per 5000 ms, while isNetworkAvailable and isWifi query the connectivity service on every
 * call. Without ACCESS_NETWORK_STATE no network info is read, so the methods report no network and
 * the fields keep their defaults.
 */
package com.welvilio.agent.device;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.log.Logger2;
import com.welvilio.agent.util.AppUtils;
import com.welvilio.agent.util.StringUtils;

public final class NetworkStateInfo {
    private static final String TYPE_NET = "net";
    private static final String TYPE_WIFI = "wifi";
    private static final String TYPE_WAP = "wap";
    private static final long UPDATE_INTERVAL_MS = 5000L;
    private String networkType;
    private int networkSubtype;
    private String networkSubtypeName;
    /**
     * Copied from the agent configuration on each refresh that reaches that step.
     */
    private long configValue;
    private long lastUpdateTime;
    private Logger2 logger;
    private Context context;

    public NetworkStateInfo() {
        // Defaults until a refresh sees an available network: type wifi, subtype -1 and an empty
        // subtype name.
        networkType = TYPE_WIFI;
        networkSubtype = -1;
        networkSubtypeName = "";
        lastUpdateTime = 0L;
        logger = LogManager.getLogger();
        context = AppUtils.getAppContext();
        refreshState();
    }

    private void refreshConfigValue() {
        configValue = AgentContext.getInstance().getConfig().getValue();
    }

    private int getNetworkSubtype() {
        return networkSubtype;
    }

    private String getNetworkType() {
        return networkType;
    }

    /**
     * lastUpdateTime is written only after all three steps succeed, so a failed refresh is retried
     * on the next call; errors are swallowed.
     */
    final void refreshState() {
        try {
            long now = SystemClock.elapsedRealtime();
            if (now - lastUpdateTime > UPDATE_INTERVAL_MS) {
                // 获取网络的subType
                updateNetworkSubtype();
                configValue = AgentContext.getInstance().getConfig().getValue();
                isNetworkAvailable();
                lastUpdateTime = now;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Returns -1 without touching the fields when the service, the permission or an available
     * network is absent. Wi-Fi sets subtype -1 with the name "WiFi", and mobile copies the subtype
     * id and name. Any other type keeps the previous values, and the previous subtype is returned.
     * TimeUtils is updated only after an available network is found.
     */
    final int updateNetworkSubtype() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return -1;
        }
        NetworkInfo info = null;
        try {
            if (StringUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                info = cm.getActiveNetworkInfo();
            }
            if (info == null || !(info.isAvailable())) {
                return -1;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                networkSubtype = -1;
                networkSubtypeName = "WiFi";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkSubtype = info.getSubtype();
                networkSubtypeName = info.getSubtypeName();
            }
            TimeUtils.getInstance().update();
        } catch (Throwable t2) {
        }
        return networkSubtype;
    }

    /**
     * 网络是否可用
     * @return true-可用,false-不可用
     */
    final boolean isNetworkAvailable() {
        // Besides returning the result, this stores the resolved type in networkType, which
        // refreshState relies on.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = null;
        if (StringUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            info = cm.getActiveNetworkInfo();
        }
        if (info == null || !(info.isAvailable())) {
            logger.error("NetworkInfo null or not available");
            return false;
        }
        networkType = resolveNetworkType(info);
        return true;
    }

    /**
     * 当前网络连接是否是wifi
     * @return boolean
     */
    final boolean isWifi() {
        // Resolves the type afresh without storing it in networkType.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = null;
        if (StringUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            info = cm.getActiveNetworkInfo();
        }
        if (info == null || !(info.isAvailable())) {
            logger.error("NetworkInfo null or not available");
            return false;
        }
        return (resolveNetworkType(info)).equals(TYPE_WIFI);
    }

    public final long getConfigValue() {
       return configValue;
    }

    public final String getNetworkSubtypeName() {
        // A null subtype name, which getSubtypeName can return, is reported as an empty string.
        if (networkSubtypeName == null) {
            return "";
        } else {
            return networkSubtypeName;
        }
    }

    /**
     * Wi-Fi maps to wifi. A mobile network maps to wap when its lowercased extra info contains
     * "wap" or equals "#777"; every other case maps to net. For example, extra info "CMWAP" gives
     * wap and "cmnet" gives net.
     */
    private static String resolveNetworkType(NetworkInfo info) {
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = info.getExtraInfo();
            if (extraInfo != null) {
                String lowerCase = extraInfo.toLowerCase();
                if (lowerCase.contains(TYPE_WAP)
                        || "#777".equals(lowerCase)) {
                    return TYPE_WAP;
                } else if (lowerCase.contains(TYPE_NET)
                        || lowerCase.contains("lte")) {
                    return TYPE_NET;
                }
            }
        }
        return TYPE_NET;
    }
}
