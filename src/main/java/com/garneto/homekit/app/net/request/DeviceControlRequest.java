/*
 * Builds a switch or percentage control command for one device's endpoints and posts it to
 * switchPercentControlUrl.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.other.SwitchPercentType;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 设备开关状态百分比控制
 */
public class DeviceControlRequest extends BaseRequest<NetResultBase<Object>> {

    public DeviceControlRequest(String operate, String deviceId, String productId, String endpoints, String percent, NetCallback<NetResultBase<Object>> netCallback) {
        super(ApiUrls.DeviceUrls.switchPercentControlUrl, netCallback);
        addParam("operate", operate);
        // The product id is sent under the key deviceType.
        addParam("deviceType", productId);
        addParam("deviceId", deviceId);
        addParam("endpoints", endpoints);
        // percent is attached only when operate matches the Percent type's state key. For any
        // other operate the percent argument is dropped, even when it holds a value.
        if (SwitchPercentType.Percent.getStateKey().equals(operate)) {
            addParam("percent", percent);
        }
    }
}
