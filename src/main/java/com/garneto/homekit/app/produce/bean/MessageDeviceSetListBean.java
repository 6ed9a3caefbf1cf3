package com.garneto.homekit.app.produce.bean;

/**
 * A device's notification setting (receiveStatus "1" = on); the same type carries the master
 * switch's receiveStatus. state is set by the screen while a change is on its way ("loading").
 */
public class MessageDeviceSetListBean {
    /**
     * Only receiveStatus and state have setters, so the parsed answer alone fills the other
     * fields.
     */
    private String deviceId;
    private String deviceName;
    private String deviceTypeId;
    private String roomName;
    /**
     * Kept as text, so compare it with "1" as a string.
     */
    private String receiveStatus;
    private String state;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
