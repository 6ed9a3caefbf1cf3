/*
 * Groups a list of DevicePointDataBean readings under an hour string and a timestamp string. It
 * has only getters, setters and two constructors. Nothing is parsed or checked, and the list is
 * kept by reference.
 */
package com.garneto.homekit.app.produce.bean;

import java.util.List;

public class DeviceDetailTemperatureBean {
    /**
     * 温湿度数据
     */
    private String hour;
    private String timestamp;
    private List<DevicePointDataBean> averageList;

    public DeviceDetailTemperatureBean() {
    }

    public List<DevicePointDataBean> getAverageList() {
        return averageList;
    }

    public String getHour() {
        return hour;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAverageList(List<DevicePointDataBean> averageList) {
        this.averageList = averageList;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Parameters are hour, timestamp, then list; the two strings have the same type, so swapping
     * them still compiles.
     */
    public DeviceDetailTemperatureBean(String hour, String timestamp, List<DevicePointDataBean> averageList) {
        this.hour = hour;
        this.timestamp = timestamp;
        this.averageList = averageList;
    }
}
