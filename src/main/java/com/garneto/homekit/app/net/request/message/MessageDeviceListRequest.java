/*
 * Loads the device list for the message screen from recordDeviceListUrl. It takes no parameters
 * and returns a list of MessageDeviceListBean.
 */
package com.garneto.homekit.app.net.request.message;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.MessageDeviceListBean;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

import java.util.List;

/**
 * 类描述: 获取界面服务列表
 */
public class MessageDeviceListRequest extends BaseRequest<NetResultBase<List<MessageDeviceListBean>>> {

    public MessageDeviceListRequest(NetCallback<NetResultBase<List<MessageDeviceListBean>>> netCallback) {
        super(ApiUrls.MessageUrls.recordDeviceListUrl, netCallback);
    }
}
