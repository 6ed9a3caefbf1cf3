/*
 * Serializable record of one device's message entry: its identity (id, deviceId, gatewayId,
 * endpoint), display names, latest content with its createTime, an unread count and the operating
 * user. Each accessor stores or returns its field unchanged, with no validation and no substituted
 * defaults.
 */
package com.garneto.homekit.app.produce.bean;

import java.io.Serializable;

public class MessageDeviceListBean implements Serializable {

    /**
     * id and endpoint are boxed Integer, so they stay null when the source omits them, unlike
     * unreadSize.
     */
    private Integer id;
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private String roomName;
    private String content;
    /**
     * createTime is kept as a String and is never parsed here, so any ordering by it is textual
     * unless a caller converts it.
     */
    private String createTime;
    private String gatewayId;
    private int unreadSize;//未读消息
    private String operateUser;//操作人员
    private Integer endpoint;
    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Integer getEndpoint() {
        return endpoint;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public Integer getId() {
        return id;
    }

    public String getOperateUser() {
        return operateUser;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * unreadSize is a primitive int, so an absent value reads as 0 rather than null.
     */
    public int getUnreadSize() {
        return unreadSize;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEndpoint(Integer endpoint) {
        this.endpoint = endpoint;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOperateUser(String operateUser) {
        this.operateUser = operateUser;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setUnreadSize(int unreadSize) {
        this.unreadSize = unreadSize;
    }
}
