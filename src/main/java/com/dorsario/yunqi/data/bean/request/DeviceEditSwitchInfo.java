/*
 * Groups a device id, device type, endpoints, gateway id and an operate value as strings, each
 * behind a plain getter and setter that performs no checks or conversion.
 */
package com.dorsario.yunqi.data.bean.request;

public class DeviceEditSwitchInfo {
    private String deviceId;
    private String deviceType;
    private String endpoints;
    private String gatewayId;
    private String operate;

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getEndpoints() {
        return this.endpoints;
    }

    public String getGatewayId() {
        return this.gatewayId;
    }

    public String getOperate() {
        return this.operate;
    }

    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    public void setDeviceType(String value) {
        this.deviceType = value;
    }

    /**
     * endpoints is one string, so a caller with several endpoints has to encode them into it;
     * nothing in this class splits or joins the value.
     */
    public void setEndpoints(String value) {
        this.endpoints = value;
    }

    public void setGatewayId(String value) {
        this.gatewayId = value;
    }

    public void setOperate(String value) {
        this.operate = value;
    }
}
