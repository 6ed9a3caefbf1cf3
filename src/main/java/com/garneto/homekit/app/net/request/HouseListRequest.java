/*
 * Loads the house list from houseUrl with no parameters. It expects the payload as a list of
 * HouseBean inside NetResultBase.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.HouseBean;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

import java.util.List;

/**
 * 类描述: 房屋列表
 */
public class HouseListRequest extends BaseRequest<NetResultBase<List<HouseBean>>> {

    public HouseListRequest(NetCallback<NetResultBase<List<HouseBean>>> netCallback) {
        super(ApiUrls.HomeUrls.houseUrl, netCallback);
    }
}
