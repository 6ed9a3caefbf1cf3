/*
 * Requests a verification code for a phone number from verCodeUrl, passing the caller's code type,
 * and receives a String payload.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

public class VercodeRequest extends BaseRequest<NetResultBase<String>> {

    public VercodeRequest(String account, String phone, String authType, NetCallback<NetResultBase<String>> netCallback) {
        super(ApiUrls.AccountUrls.verCodeUrl, netCallback);
        addParam("phoneNum", phone);
        // The account argument, not a code, is the value sent under the key vercode.
        addParam("vercode", account);
        addParam("vercodeType", authType);
        addExtra("grant_type", "password");
    }
}
