/*
 * Builds a password-setting request for an account. The endpoint depends on the caller's code
 * type, and the request carries the new password and a password grant type.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 设置密码请求
 */
public class ChangePasswordRequest extends BaseRequest<NetResultBase<Object>> {

    public ChangePasswordRequest(String account, String password, int codeType, NetCallback<NetResultBase<Object>> netCallback) {
        // Only codeType 3 selects updatePasswordUrl; any other value, such as 1 or 0, goes to
        // forgetPasswordUrl.
        super(codeType == 3 ?
                ApiUrls.AccountUrls.updatePasswordUrl : ApiUrls.AccountUrls.forgetPasswordUrl, netCallback);
        addParam("account", account);
        addParam("newPassword", password);
        addExtra("grant_type", "password");
    }
}
