/*
 * Carries four plain string values, an attribute value and a device's id, type and gateway id;
 * each getter returns its field and each setter assigns it with no checks, so every field stays
 * null until its setter runs.
 */
package com.dorsario.yunqi.data.bean.request;

public class DefenceSeDefenceInfo {
    private String attrValue;
    private String deviceId;
    private String deviceType;
    private String gatewayId;

    public String getAttrValue() {
        return this.attrValue;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getGatewayId() {
        return this.gatewayId;
    }

    public void setAttrValue(String value) {
        this.attrValue = value;
    }

    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    public void setDeviceType(String value) {
        this.deviceType = value;
    }

    public void setGatewayId(String value) {
        this.gatewayId = value;
    }
}
