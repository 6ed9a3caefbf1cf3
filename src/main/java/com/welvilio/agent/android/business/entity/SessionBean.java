/*
 * Records one custom event with an id, a name, a key value and a start time under Gson keys; "si"
 * and "ct" here are a string and a long, unlike the ints NetResultBean uses.
 */
package com.welvilio.agent.android.business.entity;

import com.google.gson.annotations.SerializedName;

public class SessionBean {
    // 自定义字符串
    @SerializedName("kv")
    public String mKeyValue;
    // 事件开始时间
    @SerializedName("ct")
    public long mEventStartTimeUs;
    // 事件id
    @SerializedName("si")
    public String mEventId;
    // 事件名称
    @SerializedName("sn")
    public String mEventName;

    @Override
    public String toString() {
        return "SessionBean{" +
                "mEventId='" + mEventId + '\'' +
                ", mEventName='" + mEventName + '\'' +
                ", mKeyValue='" + mKeyValue + '\'' +
                ", mEventStartTimeUs=" + mEventStartTimeUs +
                '}';
    }
}
