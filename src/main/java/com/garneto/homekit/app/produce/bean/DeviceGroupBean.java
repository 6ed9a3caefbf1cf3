/*
 * Names a group of devices by id and display name and holds the DeviceListBean entries that belong
 * to it. It is Serializable, so the group can be serialized with its list, provided every element
 * is serializable as well.
 */
package com.garneto.homekit.app.produce.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceGroupBean implements Serializable {
    private List<DeviceListBean> data;
    private String groupId;
    private String groupName;

    /**
     * Takes the id and name before the list, unlike the field declaration order.
     */
    public DeviceGroupBean(String groupId, String groupName, List<DeviceListBean> data) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.data = data;
    }

    public List<DeviceListBean> getData() {
        return data;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setData(List<DeviceListBean> data) {
        this.data = data;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Leaves the list, id and name null.
     */
    public DeviceGroupBean() {
    }
}
