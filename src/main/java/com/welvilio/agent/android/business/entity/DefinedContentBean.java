/*
 * Wraps one custom content string under key "bnc" and reads it back from a JSONObject by position.
 */
package com.welvilio.agent.android.business.entity;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;
import com.welvilio.agent.config.JsonUtils;

public class DefinedContentBean {// 用户自定义集合

    /**
     * Position i here names the JSON key whose value sits at position i of the array
     * getDefinedContentValues returns.
     */
    public static final String[] KEYS = new String[]{"bnc"};

    // 自定义内容
    @SerializedName("bnc")
    public String mBusniessContent;

    /**
     * Any Throwable, including one from a null json, makes it return null instead of a one-element
     * array.
     */
    public static Object[] getDefinedContentValues(JSONObject json) {
        try {
            return new Object[] {
                    JsonUtils.getString(json, "bnc"),
            };
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "DefinedContentBean{" +
                "mBusniessContent='" + mBusniessContent + '\'' +
                '}';
    }
}
