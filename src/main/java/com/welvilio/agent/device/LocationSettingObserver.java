/*
 * Re-reads whether the GPS provider is enabled each time the watched location setting changes, and
 * stores the result in DeviceStateInfo.gpsEnabled.
 */
package com.welvilio.agent.device;

import android.database.ContentObserver;
import android.location.LocationManager;
import android.os.Handler;

final class LocationSettingObserver extends ContentObserver {
    private  DeviceStateInfo deviceState;

    LocationSettingObserver(DeviceStateInfo deviceState, Handler handler) {
        // With no handler, change callbacks arrive on a binder thread rather than a looper.
        super(null);
        this.deviceState = deviceState;
    }

    @Override
    public final void onChange(boolean isChange) {
        super.onChange(isChange);
        deviceState.gpsEnabled = deviceState.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
