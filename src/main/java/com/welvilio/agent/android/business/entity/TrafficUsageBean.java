/*
 * Stores two long traffic counters for Gson under "wu" and "mu"; both read 0 when never set, and
 * no unit is enforced.
 */
package com.welvilio.agent.android.business.entity;

import com.google.gson.annotations.SerializedName;

public class TrafficUsageBean {
    // wifi流量
    @SerializedName("wu")
    public long mWifiUsage;
    // app移动网络流量 - wifi不算在内
    @SerializedName("mu")
    public long mMobileUsage;

    @Override
    public String toString() {
        return "TrafficUsageBean{" +
                "mWifiUsage=" + mWifiUsage +
                ", mMobileUsage=" + mMobileUsage +
                '}';
    }
}
