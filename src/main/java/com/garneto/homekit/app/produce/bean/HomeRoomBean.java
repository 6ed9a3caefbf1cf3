/*
 * Serializable record of one room: its id, its name and a device count. All three are kept as
 * Strings, so the count must be parsed before any arithmetic. Only the implicit no-argument
 * constructor exists.
 */
package com.garneto.homekit.app.produce.bean;

import java.io.Serializable;

public class HomeRoomBean implements Serializable {
    /**
     * Kept as text, not a number; this class does no parsing.
     */
    private String deviceNum;
    private String roomId;
    private String roomName;

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
