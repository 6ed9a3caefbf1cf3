/*
 * Pairs each supported device kind with a short type code and a Chinese display name.
 * DeviceListBean compares its wlinkDeviceTypeId against getDevType() to choose detail, control and
 * description behavior. Only the code has a getter.
 */
package com.garneto.homekit.app.other;

public enum DeviceType {
    Leak_Water("06", "漏水检测器"),
    Switch("Bu", "开关"),
    Curtain("80", "窗帘"),
    Socket("Bt", "插座"),
    Gateway("gwubix", "ZigBee 网关"),
    Temperature("Og", "温湿度"),
    SmartLock("Cg", "智能锁"),
    Infrared("02", "红外入侵探测器"),
    Magnetic("03", "门窗磁感应器"),
    Dimmer("Dl", "调光器");
    public String getDevType() {
        return devType;
    }

    private String devType;
    private String deviceTypeName;
    DeviceType(String devType, String deviceTypeName){
        this.devType = devType;
        this.deviceTypeName = deviceTypeName;
    }
}
