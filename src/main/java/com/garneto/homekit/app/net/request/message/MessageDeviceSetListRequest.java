/*
 * Loads per-device notification settings from queryDeviceNoticeUrl as a list of
 * MessageDeviceSetListBean, with no parameters. MessageDeviceSetRequest reads the same bean type
 * as a single object from queryAllNoticeUrl.
 */
package com.garneto.homekit.app.net.request.message;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.MessageDeviceSetListBean;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

import java.util.List;

/**
 * 类描述: 消息通知列表
 */
public class MessageDeviceSetListRequest extends BaseRequest<NetResultBase<List<MessageDeviceSetListBean>>> {

    public MessageDeviceSetListRequest(NetCallback<NetResultBase<List<MessageDeviceSetListBean>>> netCallback) {
        super(ApiUrls.MessageUrls.queryDeviceNoticeUrl, netCallback);
    }
}
