/*
 * Requests gateway data from gatewayUrls with no parameters. The payload is a single
 * DeviceGatewayBean rather than a list, so callers read one object.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.DeviceGatewayBean;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 查询网关
 */
public class GatewayListRequest extends BaseRequest<NetResultBase<DeviceGatewayBean>> {

    public GatewayListRequest(NetCallback<NetResultBase<DeviceGatewayBean>> netCallback) {
        super(ApiUrls.DeviceUrls.gatewayUrls, netCallback);
    }
}
