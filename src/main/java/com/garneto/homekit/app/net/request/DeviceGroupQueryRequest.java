/*
 * Queries device groups from queryDeviceUrl, optionally narrowed by device name, and returns a
 * list of DeviceGroupBean.
 */
package com.garneto.homekit.app.net.request;

import android.text.TextUtils;

import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.homekit.app.produce.bean.DeviceGroupBean;
import com.garneto.tsl_common.base.NetResultBase;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

import java.util.List;

/**
 * 类描述: 查询全屋设备分组请求
 */
public class DeviceGroupQueryRequest extends BaseRequest<NetResultBase<List<DeviceGroupBean>>> {

    public DeviceGroupQueryRequest(String deviceName, NetCallback<NetResultBase<List<DeviceGroupBean>>> netCallback) {
        super(ApiUrls.DeviceUrls.queryDeviceUrl, netCallback);
        // A null or empty name leaves deviceName out, so the query goes out with no filter; a name
        // such as "lamp" is sent as deviceName=lamp.
        if (deviceName != null && !TextUtils.isEmpty(deviceName)) {
            addParam("deviceName", deviceName);
        }
    }
}
