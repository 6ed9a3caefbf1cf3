/*
 * Posts a gateway id to addGatewayUrl to check whether that gateway exists. The reply carries only
 * an Object payload.
 */
package com.garneto.homekit.app.net.request;

import android.text.TextUtils;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 查询网关是否存在
 */
public class QueryGatewayRequest extends BaseRequest<NetResultBase<Object>> {

    public QueryGatewayRequest(String gatewayId, NetCallback<NetResultBase<Object>> netCallback) {
        super(ApiUrls.DeviceUrls.addGatewayUrl, netCallback);
        // A null or empty gatewayId is left out, and the request still goes out with no gatewayId
        // field.
        if (gatewayId != null && !TextUtils.isEmpty(gatewayId)) {
            addParam("gatewayId", gatewayId);
        }
    }
}
