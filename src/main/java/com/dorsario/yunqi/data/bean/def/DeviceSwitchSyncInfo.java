/*
 * Pairs a device id with a property name, both passed to the constructor.
 */
package com.dorsario.yunqi.data.bean.def;

public class DeviceSwitchSyncInfo {

    public DeviceSwitchSyncInfo(String deviceId, String prop) {
        this.deviceId = deviceId;
        this.prop = prop;
    }

    public String deviceId;
    public String prop;
}
