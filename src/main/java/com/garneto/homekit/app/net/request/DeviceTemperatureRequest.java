/*
 * Fetches the current reading from particulateMatterCurrentUrl as a DeviceTemperatureBean. It adds
 * no parameters, so the result depends only on the endpoint and on whatever BaseRequest itself
 * attaches.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.DeviceTemperatureBean;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 查询pm2.5温度湿度状态
 */
public class DeviceTemperatureRequest extends BaseRequest<NetResultBase<DeviceTemperatureBean>> {

    public DeviceTemperatureRequest(NetCallback<NetResultBase<DeviceTemperatureBean>> netCallback) {
        super(ApiUrls.DeviceUrls.particulateMatterCurrentUrl, netCallback);
    }
}
