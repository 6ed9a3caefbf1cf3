/*
 * Updates the receive setting for one device by posting its id and a status to
 * updateDeviceNoticeUrl.
 */
package com.garneto.homekit.app.net.request.message;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 更新接收状态
 */
public class MessageDeviceReceiveRequest extends BaseRequest<NetResultBase<Object>> {

    public MessageDeviceReceiveRequest(String isDeviceId, String isReceive, NetCallback<NetResultBase<Object>> netCallback) {
        super(ApiUrls.MessageUrls.updateDeviceNoticeUrl, netCallback);
        addParam("deviceId", isDeviceId);
        // isReceive is sent unchecked under receiveStatus; this class does no validation of it.
        addParam("receiveStatus", isReceive);
    }
}
