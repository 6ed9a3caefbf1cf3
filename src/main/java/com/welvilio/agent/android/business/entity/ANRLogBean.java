/*
 * Holds one ANR record as six public strings that Gson writes under the short keys in each
 * @SerializedName; CrashLogBean embeds it under "ai".
 */
package com.welvilio.agent.android.business.entity;

import com.google.gson.annotations.SerializedName;

public class ANRLogBean {
    @SerializedName("ap")
    public String mAnrPart;
    @SerializedName("aty")
    public String mAnrType;
    // 信息摘要
    @SerializedName("am")
    public String mAnrMessage;
    // anr消息堆栈
    @SerializedName("atr")
    public String mAnrTrace;
    // 问题发生线程
    @SerializedName("at")
    public String mAnrThread;
    @SerializedName("cb")
    public String mCausedBy;

    @Override
    public String toString() {
        // Prints the fields in reverse order of declaration, with an escaped newline after each
        // one except the last; null fields show as the text null.
        return "ANRLogBean{" +
                "mAnrThread='" + mAnrThread + '\'' + ", \n" +
                "mCausedBy='" + mCausedBy + '\'' + ", \n" +
                "mAnrTrace='" + mAnrTrace + '\'' + ", \n" +
                "mAnrMessage='" + mAnrMessage + '\'' + ", \n" +
                "mAnrType='" + mAnrType + '\'' + ", \n" +
                "mAnrPart='" + mAnrPart + '\'' +
                '}';
    }
}
