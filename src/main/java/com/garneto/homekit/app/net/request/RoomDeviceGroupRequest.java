/*
 * Queries device groups for one room. It shares queryDeviceUrl and the DeviceGroupBean list result
 * with DeviceGroupQueryRequest, but filters by roomId instead of device name.
 */
package com.garneto.homekit.app.net.request;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.DeviceGroupBean;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

import java.util.List;

/**
 * 类描述: 查询房间设备分组请求
 */
public class RoomDeviceGroupRequest extends BaseRequest<NetResultBase<List<DeviceGroupBean>>> {

    public RoomDeviceGroupRequest(String roomId, NetCallback<NetResultBase<List<DeviceGroupBean>>> netCallback) {
        super(ApiUrls.DeviceUrls.queryDeviceUrl, netCallback);
        // roomId is added unconditionally, even when it is null or empty.
        addParam("roomId", roomId);
    }
}
