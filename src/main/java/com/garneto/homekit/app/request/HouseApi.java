/*
 * Static wrappers that each build one house-related network request, start it with execute(), and
 * turn its outcome into a BaseCallback. Every method follows the same path: a reply whose
 * isSuccess() is true passes getData() to success, a reply flagged unsuccessful passes its message
 * to failed, and a transport error passes the ErrorMessage text to failed. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.garneto.homekit.app.request;

import app.net.BaseHttpTask;
import lib.common.base.net.callback.NetCallback;
import com.garneto.homekit.app.net.request.HomeRoomListRequest;
import com.garneto.homekit.app.net.request.HouseListRequest;
import com.garneto.homekit.app.net.request.QueryGatewayRequest;
import com.garneto.homekit.app.net.request.RoomDeviceGroupRequest;
import com.garneto.homekit.app.produce.bean.DeviceGroupBean;
import com.garneto.homekit.app.produce.bean.HomeRoomBean;
import com.garneto.homekit.app.produce.bean.HouseBean;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.NetResultBase;
import com.garneto.tsl_lib.net.bean.ErrorMessage;

import java.util.List;

public class HouseApi {

    /**
     * Sends a QueryGatewayRequest carrying gateWayId, and the reply's data is handed on as a plain
     * Object.
     */
    public static void deleteHouse(String gateWayId, final BaseCallback<Object> callback) {
        new QueryGatewayRequest(gateWayId, new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onSuccess(NetResultBase<Object> response) {
                // A rejected reply and a network error both reach the caller through
                // failed(String), so the callback alone cannot tell them apart.
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }

            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }
        }).execute();
    }

    /**
     * No filter is passed in, and whatever List<HouseBean> the reply carries is forwarded as-is.
     */
    public static void getHouseList(final BaseCallback<List<HouseBean>> mHouseListCallback) {
        new HouseListRequest(new NetCallback<NetResultBase<List<HouseBean>>>() {
            @Override
            public void onSuccess(NetResultBase<List<HouseBean>> response) {
                if (response.isSuccess()) {
                    mHouseListCallback.success(response.getData());
                } else {
                    mHouseListCallback.failed(response.getMessage());
                }
            }

            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                mHouseListCallback.failed(errorMessage.getMessage());
            }
        }).execute();
    }


    /**
     * 获取房间列表
     */
    public static void getHomeRoomList(final BaseCallback<List<HomeRoomBean>> callback) {
        // Unlike getDeviceGroupList, no house id is passed here.
        new HomeRoomListRequest(new NetCallback<NetResultBase<List<HomeRoomBean>>>() {
            @Override
            public void onSuccess(NetResultBase<List<HomeRoomBean>> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }

            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }
        }).execute();
    }

    /**
     * houseId is the only input given to RoomDeviceGroupRequest, and on success the caller gets
     * the reply's List<DeviceGroupBean> directly.
     */
    public static void getDeviceGroupList(String houseId, final BaseCallback<List<DeviceGroupBean>> callback) {
        new RoomDeviceGroupRequest(houseId, new NetCallback<NetResultBase<List<DeviceGroupBean>>>() {
            @Override
            public void onSuccess(NetResultBase<List<DeviceGroupBean>> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }

            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }
        }).execute();
    }
}
