/*
 * Loads the overall notification setting from queryAllNoticeUrl and parses it as a single
 * MessageDeviceSetListBean. MessageDeviceSetListRequest receives the same bean type as a list.
 */
package com.garneto.homekit.app.net.request.message;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.MessageDeviceSetListBean;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 查询全部消息通知
 */
public class MessageDeviceSetRequest extends BaseRequest<NetResultBase<MessageDeviceSetListBean>> {

    public MessageDeviceSetRequest(NetCallback<NetResultBase<MessageDeviceSetListBean>> netCallback) {
        super(ApiUrls.MessageUrls.queryAllNoticeUrl, netCallback);
    }
}
