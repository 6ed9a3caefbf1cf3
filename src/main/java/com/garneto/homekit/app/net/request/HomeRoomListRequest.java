/*
 * Loads room and device data from homeQueryUrls with no filter parameters. The reply is parsed as
 * a list of HomeRoomBean, one entry per element the server returns.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.HomeRoomBean;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

import java.util.List;

/**
 * 类描述: 房屋分组与设备列表
 */
public class HomeRoomListRequest extends BaseRequest<NetResultBase<List<HomeRoomBean>>> {

    public HomeRoomListRequest(NetCallback<NetResultBase<List<HomeRoomBean>>> netCallback) {
        super(ApiUrls.HomeUrls.homeQueryUrls, netCallback);
    }
}
