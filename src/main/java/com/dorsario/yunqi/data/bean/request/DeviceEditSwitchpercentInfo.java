/*
 * Adds a percent value to the same device fields and makes it depend on operate: the percent
 * setter stores its argument only when operate already equals the state key of
 * SwitchPercentType.Percent.
 */
package com.dorsario.yunqi.data.bean.request;

import com.garneto.homekit.app.other.SwitchPercentType;

public class DeviceEditSwitchpercentInfo {
    private String deviceId;
    private String deviceType;
    private String endpoints;
    private String gatewayId;
    private String operate;
    private String percent;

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

    public String getPercent() {
        return this.percent;
    }

    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    public void setDeviceType(String value) {
        this.deviceType = value;
    }

    public void setEndpoints(String value) {
        this.endpoints = value;
    }

    public void setGatewayId(String value) {
        this.gatewayId = value;
    }

    public void setOperate(String value) {
        this.operate = value;
    }

    /**
     * Call setOperate first: with operate null or holding another key, equals returns false and
     * the value is dropped, so setPercent("50") before setOperate leaves percent null; a percent
     * stored earlier is not cleared when operate later changes.
     */
    public void setPercent(String value) {
        if (SwitchPercentType.Percent.getStateKey().equals(this.operate)) {
            this.percent = value;
        }
    }
}
