/*
 * Posts one device's id to clearRecordUrl to clear its message records. The devicesn argument is
 * sent under the key deviceId and an Object payload comes back.
 */
package com.garneto.homekit.app.net.request.message;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

public class MessageDeviceReadRequest extends BaseRequest<NetResultBase<Object>> {

    public MessageDeviceReadRequest(String devicesn, NetCallback<NetResultBase<Object>> netCallback) {
        super(ApiUrls.MessageUrls.clearRecordUrl, netCallback);
        addParam("deviceId", devicesn);
    }
}
