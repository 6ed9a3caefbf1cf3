/*
 * Holds one endpoint status string. The no-argument constructor leaves it null, and the other
 * constructor sets it.
 */
package com.garneto.homekit.app.produce.bean;

/**
 * 端口的状态（开、关）
 */
public class DeviceDetailBean{
    private String endpointStatus;

    public DeviceDetailBean(String endpointStatus) {
        this.endpointStatus = endpointStatus;
    }

    public String getEndpointStatus() {
        return endpointStatus;
    }

    public void setEndpointStatus(String endpointStatus) {
        this.endpointStatus = endpointStatus;
    }

    public DeviceDetailBean() {
    }
}
