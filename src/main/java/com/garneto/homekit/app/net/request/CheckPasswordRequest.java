/*
 * Sends a user id, phone number and password to ApiUrls.AccountUrls.deleteAccountUrl and expects
 * an Object payload in NetResultBase.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 判断密码请求
 */
public class CheckPasswordRequest extends BaseRequest<NetResultBase<Object>> {

    public CheckPasswordRequest(String userId, String phoneNum, String password, NetCallback<NetResultBase<Object>>  netCallback) {
        // No grant_type extra is added here, unlike the login and password-change requests.
        super(ApiUrls.AccountUrls.deleteAccountUrl, netCallback);
        addParam("userId",userId);
        addParam("phoneNum",phoneNum);
        addParam("password",password);
    }
}
