/*
 * Runnable that creates the manager's providers through initProviders on a worker thread.
 */
package com.welvilio.agent.device;

/**
 * <p>
 *     后台线程，初始化设备
 * </p>
 */
final class InitTask implements Runnable {
	private DeviceInfoManager manager;

	InitTask(DeviceInfoManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		manager.initProviders();
	}
}
