/*
 * Posts receiveStatus alone to updateAllNoticeUrl to set the overall receive switch. It is the
 * all-devices counterpart of MessageDeviceReceiveRequest, which also sends a deviceId.
 */
package com.garneto.homekit.app.net.request.message;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 总接收开关
 */
public class MessageReceiveStatusRequest extends BaseRequest<NetResultBase<Object>> {

    public MessageReceiveStatusRequest(String isReceive, NetCallback<NetResultBase<Object>> netCallback) {
        super(ApiUrls.MessageUrls.updateAllNoticeUrl, netCallback);
        addParam("receiveStatus", isReceive);
    }
}
