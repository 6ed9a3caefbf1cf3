/*
 * Sends a door-open command for one device to doorLockControlUrl, carrying the device id and the
 * lock password.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 设备远程开门请求
 */
public class DeviceLockRequest extends BaseRequest<NetResultBase<Object>> {

    public DeviceLockRequest(String deviceId, String lockPassword, NetCallback<NetResultBase<Object>> netCallback) {
        super(ApiUrls.DeviceUrls.doorLockControlUrl, netCallback);
        addParam("deviceId", deviceId);
        // This constructor does no checking of the lock password; it is passed on exactly as
        // given.
        addParam("lockPassword", lockPassword);
    }
}
