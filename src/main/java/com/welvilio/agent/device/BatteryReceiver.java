/*
 * Turns each battery-changed broadcast into a percentage stored on the shared device state. It
 * also keeps the last nonzero reading as a fallback for getBatteryLevel.
 */
package com.welvilio.agent.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

final class BatteryReceiver extends BroadcastReceiver {
	private DeviceStateInfo deviceState;

	BatteryReceiver(DeviceStateInfo deviceState) {
		this.deviceState = deviceState;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		try {
			int level = intent.getIntExtra(
					BatteryManager.EXTRA_LEVEL, 0);
			int deviceLevel = intent.getIntExtra(
					BatteryManager.EXTRA_SCALE, 100);
            // Level 45 on scale 50 gives 90. A zero scale throws, and the empty catch leaves the
            // previous values in place.
            deviceState.batteryLevel=(level * 100 / deviceLevel);
            if (deviceState.batteryLevel != 0) {
				deviceState.cachedBatteryLevel=(deviceState.batteryLevel);
            }
        } catch (Throwable e) {
			
		}

	}
}
