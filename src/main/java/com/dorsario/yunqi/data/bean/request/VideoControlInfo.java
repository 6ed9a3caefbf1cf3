/*
 * Bundles a device id, a duration and an operation as strings; the duration is kept as text, so
 * its number format is left entirely to the caller.
 */
package com.dorsario.yunqi.data.bean.request;

public class VideoControlInfo {
    private String deviceId;
    private String duration;
    private String operation;

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getOperation() {
        return this.operation;
    }

    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    public void setDuration(String value) {
        this.duration = value;
    }

    public void setOperation(String value) {
        this.operation = value;
    }
}
