/*
 * Describes one device in a list together with its endpoints (svc), each of which is a
 * DevicePointBean holding attribute readings. The read helpers walk svc in list order and return
 * the first matching non-empty attribute value, or null when nothing matches. The boolean helpers
 * compare wlinkDeviceTypeId against DeviceType codes to decide whether the device opens a detail
 * page, accepts direct control or shows a description. isOff and isPartOn look at the switch
 * attribute of every endpoint.
 */
package com.garneto.homekit.app.produce.bean;

import android.text.TextUtils;

import com.garneto.homekit.app.other.DeviceType;

import java.io.Serializable;
import java.util.List;

public class DeviceListBean implements Serializable {
    //state	为 0 表示离线
    private String devType;
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private String deviceTypeName;
    private String location;
    private String receiveNotice;
    private String state;
    /**
     * Endpoint list; every helper below treats null as "no endpoints".
     */
    private List<DevicePointBean> svc;
    /**
     * Compared against DeviceType.getDevType() codes by canActionDetail, needControl and
     * needShowDesc.
     */
    private String wlinkDeviceTypeId;

    /**
     * A null id gives false. The Magnetic, Leak_Water and Infrared codes give false. Every other
     * value gives true, including codes that no DeviceType constant uses.
     */
    public boolean canActionDetail() {
        if (wlinkDeviceTypeId == null) {
            return false;
        }
        // 磁感器，漏水检测器，红外 不能进入详情页面
        return !(wlinkDeviceTypeId.equals(DeviceType.Magnetic.getDevType())
                || wlinkDeviceTypeId.equals(DeviceType.Leak_Water.getDevType())
                ||wlinkDeviceTypeId.equals(DeviceType.Infrared.getDevType()));
    }

    /**
     * 获取空气质量
     */
    public String getAQI() {
        // Only endpoint "1" is checked, and its attribute 9 is used. Example: for endpoints [ep
        // "2" with attr 9 "50", ep "1" with attr 9 "30"], the result is "30".
        if (svc != null) {
            // In the for-each header, the expression svc still names the field, because the loop
            // variable of the same name only comes into scope inside the body.
            for (DevicePointBean svc : svc) {
                if ("1".equals(svc.getEp())) {// 第一个端口
                    String attrValue9 = svc.getAttrValue9();
                    if (!TextUtils.isEmpty(attrValue9)) {
                        return attrValue9;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 返回第一个非空的属性1的值
     */
    public String getAttrValue1() {
        // Unlike getAQI, this accepts any endpoint. An endpoint without attribute 1 yields "" and
        // is skipped by the isEmpty check.
        if (svc != null) {
            for (DevicePointBean svc : svc) {
                String attrValue1 = svc.getAttrValue1();
                if (!TextUtils.isEmpty(attrValue1)) {
                    return attrValue1;
                }
            }
        }
        return null;
    }

    /**
     * 返回第一个非空的属性2的值
     */
    public String getAttrValue2() {
        if (svc != null) {
            for (DevicePointBean svc : svc) {
                String attrValue2 = svc.getAttrValue2();
                if (!TextUtils.isEmpty(attrValue2)) {
                    return attrValue2;
                }
            }
        }
        return null;
    }

    public String getDevType() {
        return devType;
    }

    /**
     * Returns the description stored on attribute 1 of the first endpoint that has a non-empty
     * one. getDesc returns null when attribute 1 is absent, and TextUtils.isEmpty treats that as
     * empty.
     */
    public String getDeviceDesc() {
        if (svc != null) {
            for (DevicePointBean svc : svc) {
                String desc = svc.getDesc();
                if (!TextUtils.isEmpty(desc)) {
                    return desc;
                }
            }
        }
        return null;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    /**
     * 获取湿度
     */
    public String getHumidity() {
        // Only endpoint "2" is used, and its attribute 2 is read. getTemperature reads attribute 1
        // of the same endpoint.
        if (svc != null) {
            for (DevicePointBean svc : svc) {
                if ("2".equals(svc.getEp())) {// 获取第二个端口的属性2
                    String attrValue2 = svc.getAttrValue2();
                    if (!TextUtils.isEmpty(attrValue2)) {
                        return attrValue2;
                    }
                }
            }
        }
        return null;
    }

    public String getLocation() {
        return location;
    }

    public String getReceiveNotice() {
        return receiveNotice;
    }

    public String getState() {
        return state;
    }

    public List<DevicePointBean> getSvc() {
        return svc;
    }

    /**
     * 获取温度
     */
    public String getTemperature() {
        // Example: for endpoint "2" with attr 1 "23" and attr 2 "60", this returns "23" and
        // getHumidity returns "60".
        if (svc != null) {
            for (DevicePointBean svc : svc) {
                if ("2".equals(svc.getEp())) {// 获取第二个端口获得属性1
                    String attrValue1 = svc.getAttrValue1();
                    if (!TextUtils.isEmpty(attrValue1)) {
                        return attrValue1;
                    }
                }
            }
        }
        return null;
    }

    public String getWlinkDeviceTypeId() {
        return wlinkDeviceTypeId;
    }

    /**
     * 是否所有端口都处于关状态
     */
    public boolean isOff() {
        // A null or empty svc gives true. Otherwise the first endpoint that is not off ends the
        // loop with false. For example, [off, on, off] returns false at the second entry.
        if (svc != null) {
            for (DevicePointBean svc : svc) {
                if (!svc.isOff()) {
                    // 只要一个端口不是处于关，整个设备都是处于开
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 设备是否为离线状态
     */
    public boolean isOffline() {
        // Only the exact string "0" counts as offline; a null or any other state gives false.
        return "0".equals(state);
    }

    /**
     * 多端口设备是否部分端口开启
     */
    public boolean isPartOn() {
        boolean partOn = false;
        int on = 0;
        int off = 0;
        // Needs at least two endpoints, so a single-endpoint device never counts as partly on.
        // Example: three endpoints, one on and two off, give on=1 and off=2, so the result is
        // true; all off gives false.
        if (svc != null && !svc.isEmpty() && svc.size() > 1) {
            for (DevicePointBean svc : svc) {
                if (svc.isOff()) {
                    off++;
                } else {
                    on++;
                }
            }
        }
        if (on > 0 && off > 0) {
            partOn = true;
        }
        return partOn;
    }

    /**
     * A null id gives false. Curtain, SmartLock, Gateway, Temperature, Magnetic, Leak_Water and
     * Infrared give false. Switch, Socket, Dimmer and unknown codes give true.
     */
    public boolean needControl() {
        if (wlinkDeviceTypeId == null) {
            return false;
        }
        return !(wlinkDeviceTypeId.equals(DeviceType.Curtain.getDevType())
                || wlinkDeviceTypeId.equals(DeviceType.SmartLock.getDevType())
                || wlinkDeviceTypeId.equals(DeviceType.Gateway.getDevType())
                || wlinkDeviceTypeId.equals(DeviceType.Temperature.getDevType())
                || wlinkDeviceTypeId.equals(DeviceType.Magnetic.getDevType())
                || wlinkDeviceTypeId.equals(DeviceType.Leak_Water.getDevType())
                || wlinkDeviceTypeId.equals(DeviceType.Infrared.getDevType()));
    }

    /**
     * 是否显示描述
     */
    public boolean needShowDesc() {
        // Matches exactly the three codes that canActionDetail rejects, so for a non-null id this
        // always returns the opposite of canActionDetail. Both return false when the id is null.
        if (wlinkDeviceTypeId == null) {
            return false;
        }
        // 磁感器，漏水检测器，红外
        return (wlinkDeviceTypeId.equals(DeviceType.Magnetic.getDevType())
                || wlinkDeviceTypeId.equals(DeviceType.Leak_Water.getDevType())
                ||wlinkDeviceTypeId.equals(DeviceType.Infrared.getDevType()));
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setReceiveNotice(String receiveNotice) {
        this.receiveNotice = receiveNotice;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSvc(List<DevicePointBean> svc) {
        this.svc = svc;
    }

    public void setWlinkDeviceTypeId(String wlinkDeviceTypeId) {
        this.wlinkDeviceTypeId = wlinkDeviceTypeId;
    }

}
