/*
 * One attribute reading of an endpoint: an id string that selects the attribute, its value and an
 * optional description. DevicePointBean and DeviceTemperatureBean find entries by comparing attrId
 * with fixed strings such as "1", "2" and "9".
 */
package com.garneto.homekit.app.produce.bean;

import java.io.Serializable;

public class DevicePointDataBean implements Serializable {
    private String attrId;
    private String attrValue;
    private String attrDesc;

    public DevicePointDataBean() {
    }

    public String getAttrDesc() {
        return attrDesc;
    }

    public String getAttrId() {
        return attrId;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrDesc(String attrDesc) {
        this.attrDesc = attrDesc;
    }

    public void setAttrId(String attrId) {
        this.attrId = attrId;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    /**
     * Includes all three fields in the output, printing null ones as the text null.
     */
    @Override
    public String toString() {
        return "DevicePointDataBean{" +
                "attrId='" + attrId + '\'' +
                ", attrValue='" + attrValue + '\'' +
                ", attrDesc='" + attrDesc + '\'' +
                '}';
    }

    /**
     * Argument order is id, value, description; all three are Strings, so a swap still compiles.
     */
    public DevicePointDataBean(String attrId, String attrValue, String attrDesc) {
        this.attrId = attrId;
        this.attrValue = attrValue;
        this.attrDesc = attrDesc;
    }
}
