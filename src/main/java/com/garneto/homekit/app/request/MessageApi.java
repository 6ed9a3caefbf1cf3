/*
 * Static entry points for device-message requests: listing messages, reading per-device records,
 * reading message settings and changing message state. Each method creates one request object with
 * an anonymous NetCallback and calls execute() at once, returning before any reply arrives. On a
 * reply, isSuccess() chooses between success(getData()) and failed(getMessage()), and a transport
 * error goes to failed with the ErrorMessage text, so a caller learns the outcome only through its
 * BaseCallback. Nothing is cached or shared, so the calls are independent of each other.
 */
package com.garneto.homekit.app.request;

import app.net.BaseHttpTask;
import lib.common.base.net.callback.NetCallback;
import com.garneto.homekit.app.net.request.message.MessageDeviceListRequest;
import com.garneto.homekit.app.net.request.message.MessageDeviceReadRequest;
import com.garneto.homekit.app.net.request.message.MessageDeviceReceiveRequest;
import com.garneto.homekit.app.net.request.message.MessageDeviceRecordRequest;
import com.garneto.homekit.app.net.request.message.MessageDeviceSetListRequest;
import com.garneto.homekit.app.net.request.message.MessageDeviceSetRequest;
import com.garneto.homekit.app.net.request.message.MessageReceiveStatusRequest;
import com.garneto.homekit.app.produce.bean.MessageDeviceListBean;
import com.garneto.homekit.app.produce.bean.MessageDeviceRecordBean;
import com.garneto.homekit.app.produce.bean.MessageDeviceSetListBean;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.NetResultBase;
import com.garneto.tsl_lib.net.bean.ErrorMessage;

import java.util.List;

public class MessageApi {

    /**
     * Takes no paging or filter input; the whole List<MessageDeviceListBean> the reply carries is
     * forwarded.
     */
    public static void getDeviceMessageList(final BaseCallback<List<MessageDeviceListBean>> callback) {
        new MessageDeviceListRequest(new NetCallback<NetResultBase<List<MessageDeviceListBean>>>() {
            @Override
            public void onSuccess(NetResultBase<List<MessageDeviceListBean>> response) {
                // A reply that arrives but reports failure is routed to failed with the server's
                // message, which is the same path a transport error takes below.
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
     * messageIds is a single String, so any joining of several ids has to happen before this call;
     * status is forwarded unchanged beside it.
     */
    public static void setMessageStatus(String messageIds, String status, final BaseCallback<Object> callback) {
        new MessageDeviceReceiveRequest(messageIds, status, new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onSuccess(NetResultBase<Object> response) {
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
     * type and deviceId are both forwarded to MessageDeviceRecordRequest, and the reply is one
     * MessageDeviceRecordBean rather than a list.
     */
    public static void getMessageRecord(int type, String deviceId, final BaseCallback<MessageDeviceRecordBean> callback) {
        new MessageDeviceRecordRequest(type, deviceId, new NetCallback<NetResultBase<MessageDeviceRecordBean>>() {
            @Override
            public void onSuccess(NetResultBase<MessageDeviceRecordBean> response) {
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
     * This returns a list of MessageDeviceSetListBean, while getMessageSet below returns a single
     * bean of the same type, so a caller expecting one shape cannot use the other method in its
     * place.
     */
    public static void getMessageSetList(final BaseCallback<List<MessageDeviceSetListBean>> callback) {
        new MessageDeviceSetListRequest(new NetCallback<NetResultBase<List<MessageDeviceSetListBean>>>() {
            @Override
            public void onSuccess(NetResultBase<List<MessageDeviceSetListBean>> response) {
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

    public static void getMessageSet(final BaseCallback<MessageDeviceSetListBean> callback) {
        new MessageDeviceSetRequest(new NetCallback<NetResultBase<MessageDeviceSetListBean>>() {
            @Override
            public void onSuccess(NetResultBase<MessageDeviceSetListBean> response) {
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
     * Sends MessageDeviceReadRequest with the one messageId; the reply data is an untyped Object
     * and is passed through without inspection.
     */
    public static void deleteMessage(String messageId, final BaseCallback<Object> callback) {
        new MessageDeviceReadRequest(messageId, new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onSuccess(NetResultBase<Object> response) {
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
     * Sends MessageReceiveStatusRequest with the one messageId; unlike setMessageStatus, no status
     * value is passed from here.
     */
    public static void markMessageRead(String messageId, final BaseCallback<Object> callback) {
        new MessageReceiveStatusRequest(messageId, new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onSuccess(NetResultBase<Object> response) {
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
