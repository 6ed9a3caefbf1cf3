/*
 * Models one endpoint (ep) of a device: a service id and name plus a list of attribute entries
 * (epData). Each lookup scans epData in order and uses the first entry whose attrId matches.
 * Attribute 1 serves as the switch value and description, attribute 2 as the percentage, and
 * attribute 9 as a separate value. DeviceListBean calls these lookups to collect values across all
 * endpoints of a device.
 */
package com.garneto.homekit.app.produce.bean;

import java.io.Serializable;
import java.util.List;

public class DevicePointBean implements Serializable {
    private String ep;
    private List<DevicePointDataBean> epData;
    private String svcId;
    private String svcName;

    /**
     * Sets id, name and endpoint but leaves epData null until setEpData is called.
     */
    public DevicePointBean(String svcId, String svcName, String ep) {
        this.svcId = svcId;
        this.svcName = svcName;
        this.ep = ep;
    }

    /**
     * Returns the value of the first entry with attrId "1", which may itself be null, or "" when
     * no such entry exists. Callers that use TextUtils.isEmpty treat both cases the same way.
     */
    public String getAttrValue1() {
        for (DevicePointDataBean devicePointDataBean : epData) {
            if ("1".equals(devicePointDataBean.getAttrId())) {
                return devicePointDataBean.getAttrValue();
            }
        }
        return "";
    }

    public String getAttrValue2() {
        for (DevicePointDataBean devicePointDataBean : epData) {
            if ("2".equals(devicePointDataBean.getAttrId())) {
                return devicePointDataBean.getAttrValue();
            }
        }
        return "";
    }

    /**
     * The same scan as getAttrValue1, keyed on attrId "9".
     */
    public String getAttrValue9() {
        for (DevicePointDataBean devicePointDataBean : epData) {
            if ("9".equals(devicePointDataBean.getAttrId())) {
                return devicePointDataBean.getAttrValue();
            }
        }
        return "";
    }

    /**
     * Returns null rather than "" when attribute 1 is absent, unlike the value getters above.
     */
    public String getDesc() {
        for (DevicePointDataBean devicePointDataBean : epData) {
            if ("1".equals(devicePointDataBean.getAttrId())) {
                return devicePointDataBean.getAttrDesc();
            }
        }
        return null;
    }

    public String getEp() {
        return ep;
    }

    public List<DevicePointDataBean> getEpData() {
        return epData;
    }

    /**
     * 用于显示窗帘打开的百分比
     * 百分比属性为2，所以获取属性为2的数
     */
    public int getPercent() {
        // Stays 0 when no attribute 2 exists or when parsing fails. The empty catch swallows the
        // NumberFormatException, so a value of "45" gives 45 while "abc" or null gives 0.
        int percent = 0;
        try {
            for (DevicePointDataBean devicePointDataBean : epData) {
                if ("2".equals(devicePointDataBean.getAttrId())) {
                    percent = Integer.parseInt(devicePointDataBean.getAttrValue());
                    // Stops at the first attribute-2 entry, so later duplicates are ignored.
                    break;
                }
            }
        } catch (Exception e) {
        }
        return percent;
    }

    public String getSvcId() {
        return svcId;
    }

    public String getSvcName() {
        return svcName;
    }

    /**
     * Returns true only when attribute 1 holds exactly "0". Any other value, including null,
     * counts as on. An endpoint with no attribute 1 counts as off. Example: attr 1 "1" gives
     * false.
     */
    public boolean isOff() {
        for (DevicePointDataBean devicePointDataBean : epData) {
            if ("1".equals(devicePointDataBean.getAttrId())) {//属于开关
                return "0".equals( devicePointDataBean.getAttrValue());
            }
        }
        return true;
    }

    public void setEp(String ep) {
        this.ep = ep;
    }

    public void setEpData(List<DevicePointDataBean> epData) {
        this.epData = epData;
    }

    public void setSvcId(String svcId) {
        this.svcId = svcId;
    }

    public void setSvcName(String svcName) {
        this.svcName = svcName;
    }

    public DevicePointBean() {
    }
}
