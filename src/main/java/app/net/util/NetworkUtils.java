package app.net.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import app.net.NetManager;

public class NetworkUtils {

    /**
     * True when the active network is connected; without a context nothing can be checked and the
     * request goes ahead.
     */
    public static boolean isNetworkAvailable() {
        Context context = NetManager.getInstance().getContext();
        if (context == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The first non-loopback address of this device, IPv4 only when asked; "" when there is none.
     */
    public static String getUserIp(boolean ipv4) {
        // Any failure while listing, such as a SocketException, falls through to the empty result.
        try {
            // "First" follows the order the system lists interfaces and addresses; with ipv4 false
            // an IPv6 address can be returned.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (!ipv4 || address instanceof Inet4Address)) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
