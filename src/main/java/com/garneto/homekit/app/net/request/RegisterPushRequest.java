/*
 * Sends a push registration id, tied to a gateway, to updateRegistrationIdUrl and expects a String
 * payload back.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 注册设备id请求
 */
public class RegisterPushRequest extends BaseRequest<NetResultBase<String>> {

    public RegisterPushRequest(String gatewayId, String registrationId, NetCallback<NetResultBase<String>> netCallback) {
        super(ApiUrls.AccountUrls.updateRegistrationIdUrl, netCallback);
        // Both values are added unconditionally, so a null argument is handed to addParam as is.
        addParam("gatewayId", gatewayId);
        addParam("registrationId", registrationId);
        // Adds the same password grant_type extra as the account requests.
        addExtra("grant_type", "password");
    }
}
