/*
 * Submits phone, password and SMS code to ApiUrls.AccountUrls.registerUrl and expects UserData
 * back. It adds the same password grant_type extra as LoginRequest.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.UserData;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 短信验证登录
 */
public class VercodeLoginRequest extends BaseRequest<NetResultBase<UserData>> {

    public VercodeLoginRequest(String phone, String password, String code, NetCallback<NetResultBase<UserData>> netCallback) {
        super(ApiUrls.AccountUrls.registerUrl, netCallback);
        addParam("phoneNum", phone);
        addParam("password", password);
        // The code is sent under the key vercode, the same key VercodeRequest uses.
        addParam("vercode", code);
        addExtra("grant_type", "password");
    }
}
