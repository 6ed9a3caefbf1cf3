/*
 * Holds two attribute lists for one room sensor and turns them into display strings. Temperature
 * and humidity come from tempAndHumidityData, using attributes 1 and 2. Air quality comes from
 * airQualityData, using attribute 9. Each getter returns the same placeholder string when its list
 * is null or has no matching attribute, so the UI always receives non-null text.
 */
package com.garneto.homekit.app.produce.bean;

import com.garneto.homekit.app.utils.HomeUtils;

import java.util.List;

public class DeviceTemperatureBean {
    /**
     * 属性1代表室内温度
     * 属性2代表室内湿度
     * 属性9代表空气质量
     */
    private List<DevicePointDataBean> airQualityData;
    private List<DevicePointDataBean> tempAndHumidityData;

    public DeviceTemperatureBean() {
    }

    /**
     * The raw attribute-9 value is passed to HomeUtils.getLevelFromValue, and that method's result
     * is returned as is.
     */
    public String getAQI() {
        if (airQualityData == null) {
            return "一 一";
        }
        for (DevicePointDataBean data : airQualityData) {
            if ("9".equals(data.getAttrId())) {
                return HomeUtils.getLevelFromValue(data.getAttrValue());
            }
        }
        return "一 一";
    }

    public List<DevicePointDataBean> getAirQualityData() {
        return airQualityData;
    }

    /**
     * 获取湿度
     */
    public String getHumidity() {
        if (tempAndHumidityData == null) {
            return "一 一";
        }
        // Scans in order and uses the first attrId "2" entry. Example: value "60" yields "60%".
        for (DevicePointDataBean data : tempAndHumidityData) {
            if ("2".equals(data.getAttrId())) {
                return data.getAttrValue() + "%";
            }
        }
        return "一 一";
    }

    public List<DevicePointDataBean> getTempAndHumidityData() {
        return tempAndHumidityData;
    }

    /**
     * 获取温度
     */
    public String getTemperature() {
        if (tempAndHumidityData == null) {
            return "一 一";
        }
        // Example: an attrId "1" entry with value "23" yields "23℃".
        for (DevicePointDataBean data : tempAndHumidityData) {
            if ("1".equals(data.getAttrId())) {
                return data.getAttrValue() + "℃";
            }
        }
        return "一 一";
    }

    public void setAirQualityData(List<DevicePointDataBean> airQualityData) {
        this.airQualityData = airQualityData;
    }

    public void setTempAndHumidityData(List<DevicePointDataBean> tempAndHumidityData) {
        this.tempAndHumidityData = tempAndHumidityData;
    }

    /**
     * The temperature/humidity list comes first and the air-quality list second, which is the
     * reverse of the field declaration order; both have the same type, so swapping them compiles
     * silently.
     */
    public DeviceTemperatureBean(List<DevicePointDataBean> tempAndHumidityData, List<DevicePointDataBean> airQualityData) {
        this.tempAndHumidityData = tempAndHumidityData;
        this.airQualityData = airQualityData;
    }
}
