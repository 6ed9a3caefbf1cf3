/*
 * Serializable payload posted on the LiveEventBus channel named by live_event_key, carrying the
 * requester's operation type. The no-argument constructor leaves the key null and the type zero.
 */
package com.garneto.tsl_common.bean;

import java.io.Serializable;

/**
 * 记录登录状态运行时记录
 */
public class TrackLoginInfo implements Serializable {
    /**
     * 接受type  接收的key 用于跟发送key分辨 其值为: live_event_key 值为LiveEventBus 接受event key的值
     */
    private String live_event_key;

    private int operation_type;

    private boolean isCloseRefreshUser;

    public TrackLoginInfo(String live_event_key, int operation_type) {
        this.live_event_key = live_event_key;
        this.operation_type = operation_type;
    }

    public TrackLoginInfo() {
    }

}
