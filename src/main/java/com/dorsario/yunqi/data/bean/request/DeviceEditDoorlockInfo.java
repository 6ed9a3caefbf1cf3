/*
 * Holds a device id, its gateway id and a lock password as plain strings; each accessor reads or
 * writes its field directly, with no validation, and any field never set remains null.
 */
package com.dorsario.yunqi.data.bean.request;

public class DeviceEditDoorlockInfo {
    private String deviceId;
    private String gatewayId;
    private String lockPassword;

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getGatewayId() {
        return this.gatewayId;
    }

    public String getLockPassword() {
        return this.lockPassword;
    }

    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    public void setGatewayId(String value) {
        this.gatewayId = value;
    }

    public void setLockPassword(String value) {
        this.lockPassword = value;
    }
}
