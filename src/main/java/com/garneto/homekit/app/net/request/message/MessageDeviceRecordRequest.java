/*
 * Fetches one page of a device's message records from recordPageUrl as a MessageDeviceRecordBean.
 */
package com.garneto.homekit.app.net.request.message;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.MessageDeviceRecordBean;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * 类描述: 记录列表
 */
public class MessageDeviceRecordRequest extends BaseRequest<NetResultBase<MessageDeviceRecordBean>> {

    public MessageDeviceRecordRequest(int currentPage, String devicesn, NetCallback<NetResultBase<MessageDeviceRecordBean>> netCallback) {
        super(ApiUrls.MessageUrls.recordPageUrl, netCallback);
        // The page number is converted to text as given, so currentPage 2 becomes "2"; no lower
        // bound is enforced here.
        addParam("currentPage", String.valueOf(currentPage));
        addParam("deviceId", devicesn);
        // pageSize is fixed at "10", so callers choose only which page to load, not how large it
        // is.
        addParam("pageSize", String.valueOf(10));
    }
}
