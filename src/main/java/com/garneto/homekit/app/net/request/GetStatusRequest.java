/*
 * Takes only a callback and posts to ApiUrls.AccountUrls.logoutUrl with no parameters, expecting
 * an Object payload in NetResultBase.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 获取登录状态请求
 */
public class GetStatusRequest extends BaseRequest<NetResultBase<Object>> {

    public GetStatusRequest(NetCallback<NetResultBase<Object>>  netCallback) {
        super(ApiUrls.AccountUrls.logoutUrl, netCallback);
    }
}
