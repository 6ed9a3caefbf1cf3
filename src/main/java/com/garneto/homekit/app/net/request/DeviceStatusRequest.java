/*
 * Asks gatewayControlUrl about one device and expects a Boolean payload in NetResultBase.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 查询设备状态
 */
public class DeviceStatusRequest extends BaseRequest<NetResultBase<Boolean>> {

    public DeviceStatusRequest(String devicesn, NetCallback<NetResultBase<Boolean>> netCallback) {
        super(ApiUrls.DeviceUrls.gatewayControlUrl, netCallback);
        // The devicesn argument is sent under the key deviceId.
        addParam("deviceId", devicesn);
    }
}
