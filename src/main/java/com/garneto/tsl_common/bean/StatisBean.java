/*
 * Serializable statistics record holding an action, an optional extra map, event data and a
 * timestamp. Its toString prints empty text when the map or data is null.
 */
package com.garneto.tsl_common.bean;

import com.garneto.tsl_common.config.ActionConfig$AcType;

import util.DeviceUtils;

import java.io.Serializable;
import java.util.HashMap;

public class StatisBean<T> implements Serializable {

    String ac;

    HashMap ab;

    /**
     * Taken when the bean is constructed, not when the action or data are set.
     */
    long t = DeviceUtils.getCurrentTime();

    public void setAction(@ActionConfig$AcType String action) {
        this.ac = action;
    }

    StatisEventBase data;


    public void setData(StatisEventBase data) {
        this.data = data;
    }


    @Override
    public String toString() {
        return "StatisBean{" +
                "ab=" + (ab == null ? "" : ab.toString()) +
                ", ac='" + ac +
                ", data=" + (data == null ? "" : data.toString()) +
                ", t=" + t +
                '}';
    }
}
