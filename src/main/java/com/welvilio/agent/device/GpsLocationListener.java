/*
 * Receives GPS fixes for DeviceStateInfo and copies the coordinates into its package-private
 * fields. It removes itself through unregisterGpsListener when the GPS provider is switched off;
 * the provider-enabled and status callbacks do nothing.
 */
package com.welvilio.agent.device;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

final class GpsLocationListener implements LocationListener {
    private DeviceStateInfo deviceState;

    GpsLocationListener(DeviceStateInfo deviceState) {
        this.deviceState = deviceState;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Writes the latitude value into latitude and the longitude value into longitude.
        deviceState.longitude = location.getLongitude();
        deviceState.latitude = location.getLatitude();
    }

    @Override
    public final void onProviderDisabled(String provider) {
        // Disabling any other provider is ignored; only the "gps" provider stops updates.
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            deviceState.unregisterGpsListener();
        }
    }

    @Override
    public final void onProviderEnabled(String provider) {

    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
