/*
 * Holds a network standard string and a signal value; NetResultBean nests it under "nsi", and
 * getNetResultValues reads only its "s" key.
 */
package com.welvilio.agent.android.business.entity;

import com.google.gson.annotations.SerializedName;

public class NetStateInfoBean {
    //网络状态
    @SerializedName("ns")
    public String mNetworkStandard;
    //网络信号
    @SerializedName("s")
    public long mSignal;

    @Override
    public String toString() {
        return "NetStateInfoBean{" +
                "mNetworkStandard='" + mNetworkStandard + '\'' +
                ", mSignal=" + mSignal +
                '}';
    }
}
