/*
 * Pairs one key with one value for Gson under "k" and "v", with no checks.
 */
package com.welvilio.agent.android.business.entity;

import com.google.gson.annotations.SerializedName;

public class CustomBusinessBean {
    @SerializedName("k")
    public String mkey;
    @SerializedName("v")
    public String mValue;

    @Override
    public String toString() {
        // mValue prints without quotes, unlike mkey.
        return "CustomBusinessBean{" +
                "mkey='" + mkey + '\'' +
                ", mValue=" + mValue +
                '}';
    }
}
