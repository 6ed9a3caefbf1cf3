/*
 * Posts a switch command for a device's endpoints to switchControlUrl. Unlike
 * DeviceControlRequest, it never sends a percent value.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 开关状态控制
 */
public class DeviceOperateRequest extends BaseRequest<NetResultBase<Object>> {

    public DeviceOperateRequest(String operate, String deviceId, String productId, String endpoints, NetCallback<NetResultBase<Object>> netCallback) {
        super(ApiUrls.DeviceUrls.switchControlUrl, netCallback);
        addParam("operate", operate);
        // As in DeviceControlRequest, the product id travels under the key deviceType.
        addParam("deviceType", productId);
        addParam("deviceId", deviceId);
        addParam("endpoints", endpoints);
    }
}
