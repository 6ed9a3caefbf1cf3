/*
 * Forwards every broadcast it gets to NetManager's global listener as one flag: whether a network
 * is available, read when the broadcast arrives.
 */
package com.garneto.tsl_lib.net.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.net.NetManager;
import app.net.util.NetworkUtils;

/**
 * Passes each Wi-Fi or connectivity change on to NetManager's global listener.
 */
public class TslNetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // With no global listener set, the broadcast is dropped, not kept for later.
        if (NetManager.getInstance().getGlobalListener() != null) {
            NetManager.getInstance().getGlobalListener().onNetworkChanged(NetworkUtils.isNetworkAvailable());
        }
    }
}
