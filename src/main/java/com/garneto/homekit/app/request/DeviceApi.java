/*
 * Static wrappers for device and gateway requests: deleting, editing and controlling a device,
 * checking a gateway, and querying gateways, temperature and device groups. Each method builds its
 * request with a NetCallback, executes it, and reports through a typed BaseCallback. success gets
 * only response.getData(), unlike the account calls, which hand over the whole response. failed
 * gets either the task error message or the message of a response whose isSuccess is false. The
 * class has no fields, so no state is kept between calls.
 */
package com.garneto.homekit.app.request;

import com.garneto.homekit.app.net.request.DeviceStatusRequest;
import com.garneto.homekit.app.net.request.DeviceControlRequest;
import com.garneto.homekit.app.net.request.DeviceLockRequest;
import com.garneto.homekit.app.net.request.DeviceOperateRequest;
import com.garneto.homekit.app.net.request.DeviceGroupQueryRequest;
import com.garneto.homekit.app.net.request.GatewayListRequest;
import com.garneto.homekit.app.net.request.DeviceTemperatureRequest;
import com.garneto.homekit.app.produce.bean.DeviceGatewayBean;
import com.garneto.homekit.app.produce.bean.DeviceGroupBean;
import com.garneto.homekit.app.produce.bean.DeviceTemperatureBean;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.NetResultBase;
import com.garneto.tsl_lib.net.bean.ErrorMessage;

import app.net.BaseHttpTask;
import lib.common.base.net.callback.NetCallback;

import java.util.List;

/**
 * Description: device Interface
 */
public class DeviceApi {

    /**
     * 删除设备
     */
    public static void deleteDevice(String deviceId, String gatewayId, final BaseCallback<Object> callback) {
        // Goes through DeviceLockRequest with deviceId before gatewayId. The data passed to
        // success is an untyped Object.
        new DeviceLockRequest(deviceId, gatewayId, new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<Object> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    /**
     * check gateway
     */
    public static void checkGateway(String gatewayId, final BaseCallback<Boolean> callback) {
        // success receives the check result as the response's Boolean data. A task error or a
        // non-success response goes to failed instead, so a false result and a failed call are
        // separate outcomes.
        new DeviceStatusRequest(gatewayId, new NetCallback<NetResultBase<Boolean>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<Boolean> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    /**
     * edit device
     */
    public static void editDevice(String deviceId, String gatewayId, String name, String caseItem, final BaseCallback<Object> callback) {
        // name and caseItem are sent along with the ids, which are given in the order deviceId,
        // gatewayId.
        new DeviceOperateRequest(deviceId, gatewayId, name, caseItem, new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<Object> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    /**
     * invoke device control interface
     */
    public static void controlDevice(String gatewayId, String deviceId, String componentId, String addrId, String value, final BaseCallback<Object> callback) {
        // gatewayId comes first here, whereas deleteDevice and editDevice take deviceId first.
        // componentId, addrId and value reach DeviceControlRequest unchanged.
        new DeviceControlRequest(gatewayId, deviceId, componentId, addrId, value, new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<Object> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    public static void queryGateway(final BaseCallback<DeviceGatewayBean> callback) {
        // Takes no filter; the whole DeviceGatewayBean from the response data goes to success.
        new GatewayListRequest(new NetCallback<NetResultBase<DeviceGatewayBean>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<DeviceGatewayBean> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    /**
     * A non-success response reaches failed with the server message, as in the calls above.
     */
    public static void queryTemperature(final BaseCallback<DeviceTemperatureBean> callback) {
        new DeviceTemperatureRequest(new NetCallback<NetResultBase<DeviceTemperatureBean>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<DeviceTemperatureBean> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

    public static void queryDeviceGroups(String gatewayId, final BaseCallback<List<DeviceGroupBean>> callback) {
        // The group list from the response is handed to success directly, with no null or empty
        // check here. Callers must handle both cases themselves.
        new DeviceGroupQueryRequest(gatewayId, new NetCallback<NetResultBase<List<DeviceGroupBean>>>() {
            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                callback.failed(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(NetResultBase<List<DeviceGroupBean>> response) {
                if (response.isSuccess()) {
                    callback.success(response.getData());
                } else {
                    callback.failed(response.getMessage());
                }
            }
        }).execute();
    }

}
