/*
 * Describes one traced network request, covering URL, timing breakdown, header and body sizes,
 * network details, the CNAME chain and error data, as Gson-mapped fields. It also flattens a JSON
 * form of the request into an Object[] whose order is fixed by KEYS. Most string fields start as
 * "" rather than null, so Gson writes them even when never set, and Gson keeps those defaults when
 * it deserializes JSON that lacks the key. getNetResultValues reads the parsed JSON back field by
 * field, taking the signal value from the nested "nsi" object, and returns null after logging if
 * anything in that read throws.
 */
package com.welvilio.agent.android.business.entity;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;
import com.welvilio.agent.config.JsonUtils;
import com.welvilio.agent.log.LogManager;

import java.util.List;

public class NetResultBean {
    /**
     * There are 34 keys, one for each slot of the array getNetResultValues returns and in the same
     * order, so a key added to one must go at the same place in the other. "s" at position 21 is
     * read from inside the nested "nsi" object. Neither "nsi" nor its own "ns" appears here, so
     * the top-level "ns" refers to mNetworkStandard.
     */
    public static final String[] KEYS = new String[] { "ru", "si", "tp", "st",
            "dt", "ct", "sti", "rt", "rti", "dti", "et", "rh", "rd", "rhe",
            "rds", "ib", "mt", "rg", "rgu", "iw", "lc", "s", "mi", "kv", "pt",
            "cna", "tip", "dsip", "ns", "ec", "em", "cb", "eop", "idm" };
    ///////////////////////////////////////////////////////////////////////////
    // 访问追踪获取的信息
    ///////////////////////////////////////////////////////////////////////////
    // 请求地址
    @SerializedName("ru")
    public String mRequestUrl = "";
    // socket连接的socketID
    @SerializedName("si")
    public int mSocketId;
    // 端口号
    @SerializedName("tp")
    public int mTargetPort;
    // 访问开始时间
    @SerializedName("st")
    public long mStartTimeUs;
    // DNS解析时间
    @SerializedName("dt")
    public int mDnsTimeUs;
    // TCP建立连接时间
    @SerializedName("ct")
    public int mConnectTimeUs;
    // ssl握手时间
    @SerializedName("sti")
    public int mSslTimeUs;
    // 请求时间
    @SerializedName("rt")
    public int mRequestTimeUs;
    // 响应时间
    @SerializedName("rti")
    public int mResponseTimeUs;
    // 下载时间
    @SerializedName("dti")
    public int mDownloadTimeUs;
    // 访问结束时间
    @SerializedName("et")
    public long mEndTimeUs;
    // 请求头
    @SerializedName("rh")
    public String mRequestHeader = "";
    // 请求数据大小
    @SerializedName("rd")
    public int mRequestDataSize;
    // 响应头
    @SerializedName("rhe")
    public String mResponseHeader = "";
    // 响应数据大小
    @SerializedName("rds")
    public int mResponseDataSize;
    // 网络状态信息
    @SerializedName("nsi")
    public NetStateInfoBean mNetStateInfo;

    // 协议类型
    @SerializedName("pt")
    public int mProtocolType;
    // 发送数据时应用是否在后台 true为后台
    @SerializedName("ib")
    public boolean mIsBackground;
    //响应中的Content-Type字段的值
    @SerializedName("mt")
    public String mMimeType = "";
    // 请求头中的guid
    @SerializedName("rg")
    public String mRequestHeaderGuid = "";
    //响应头中的guid
    @SerializedName("rgu")
    public String mResponseHeaderGuid = "";
    //是否从webview发起
    @SerializedName("iw")
    public boolean mIsWebview;
    //最后CName
    @SerializedName("lc")
    public String mLastCName = "";
    //CName链路
    @SerializedName("cna")
    public List<String> mCNameArray;
    // 用户唯一标识符
    @SerializedName("mi")
    public String mMemberId = "";
    //自定义字符串
    @SerializedName("kv")
    public String mKeyValue = "";
    // 设备选择目标ip
    @SerializedName("tip")
    public String mTargetIpNew = "";
    // 设备获取本地dns的地址
    @SerializedName("dsip")
    public String mDeviceLocalDnsIp = "";
    // 网络类型
    @SerializedName("ns")
    public String mNetworkStandard = "";

    /**
     * "ec", "em" and "eop" carry error data as an int, a string and an int; the ints read 0 when
     * never set.
     */
    @SerializedName("ec")
    public int mErrorCode;
    @SerializedName("em")
    public String mErrorMsg = "";

    /**
     * Serialized under "cb", which CrashLogBean also uses for its caused-by text; keys are only
     * unique within one class.
     */
    @SerializedName("cb")
    public String mCustomBusiness = ""; // 用户自定义
    @SerializedName("eop")
    public int mErrorOccurrentprocess;
    @SerializedName("idm")
    public boolean isDocument;


    /**
     * Builds a 34-slot array of boxed values in KEYS order; for example, slot 3 holds the Long
     * read for "st" and slot 21 the int read for "s" inside "nsi". json.getJSONObject throws when
     * "nsi" is missing or is not an object, so a record without it yields null. optJSONArray only
     * leaves slot 25 null when "cna" is absent, and that slot holds a JSONArray rather than a
     * List.
     */
    public static Object[] getNetResultValues(JSONObject json) {
        try {
            return new Object[] {
                    JsonUtils.getString(json, "ru"),
                    JsonUtils.getInt(json, "si"),
                    JsonUtils.getInt(json, "tp"),
                    JsonUtils.getLong(json, "st"),
                    JsonUtils.getInt(json, "dt"),
                    JsonUtils.getInt(json, "ct"),
                    JsonUtils.getInt(json, "sti"),
                    JsonUtils.getInt(json, "rt"),
                    JsonUtils.getInt(json, "rti"),
                    JsonUtils.getInt(json, "dti"),
                    JsonUtils.getLong(json, "et"),
                    JsonUtils.getString(json, "rh"),
                    JsonUtils.getInt(json, "rd"),
                    JsonUtils.getString(json, "rhe"),
                    JsonUtils.getInt(json, "rds"),
                    JsonUtils.getBoolean(json, "ib"),
                    JsonUtils.getString(json, "mt"),
                    JsonUtils.getString(json, "rg"),
                    JsonUtils.getString(json, "rgu"),
                    JsonUtils.getBoolean(json, "iw"),
                    JsonUtils.getString(json, "lc"),
                    JsonUtils.getInt(json.getJSONObject("nsi"), "s"),
                    JsonUtils.getString(json, "mi"),
                    JsonUtils.getString(json, "kv"),
                    JsonUtils.getInt(json, "pt"),
                    json.optJSONArray("cna"),
                    JsonUtils.getString(json, "tip"),
                    JsonUtils.getString(json, "dsip"),
                    JsonUtils.getString(json, "ns"),
                    JsonUtils.getInt(json, "ec"),
                    JsonUtils.getString(json, "em"),
                    JsonUtils.getString(json, "cb"),
                    JsonUtils.getInt(json, "eop"),
                    JsonUtils.getBoolean(json, "idm"),
            };
        } catch(Throwable e) {
            // Any failure, including a null json, is logged here and then falls through to return
            // null rather than propagating.
            LogManager.getLogger().error("parse netResult item exception", e);
        }
        return null;
    }


    /**
     * Int codes 1 to 7, of the same type as mProtocolType; the private constructor blocks
     * instances, and nothing here checks that "pt" holds one of these values.
     */
    public static class ProtocolType {
        private ProtocolType() {
        }

        public static final int H1 = 1;
        public static final int H1S = 2;
        public static final int H2C = 3;
        public static final int H2 = 4;
        public static final int WS = 5;
        public static final int WSS = 6;
        public static final int SOCKET = 7;
    }

    /**
     * Prints in declaration order and includes mNetStateInfo, which has no slot in KEYS;
     * mCNameArray prints through its List toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "NetResultBean{" +
                "mRequestUrl='" + mRequestUrl + '\'' +
                ", mSocketId=" + mSocketId +
                ", mTargetPort=" + mTargetPort +
                ", mStartTimeUs=" + mStartTimeUs +
                ", mDnsTimeUs=" + mDnsTimeUs +
                ", mConnectTimeUs=" + mConnectTimeUs +
                ", mSslTimeUs=" + mSslTimeUs +
                ", mRequestTimeUs=" + mRequestTimeUs +
                ", mResponseTimeUs=" + mResponseTimeUs +
                ", mDownloadTimeUs=" + mDownloadTimeUs +
                ", mEndTimeUs=" + mEndTimeUs +
                ", mRequestHeader='" + mRequestHeader + '\'' +
                ", mRequestDataSize=" + mRequestDataSize +
                ", mResponseHeader='" + mResponseHeader + '\'' +
                ", mResponseDataSize=" + mResponseDataSize +
                ", mNetStateInfo=" + mNetStateInfo +
                ", mProtocolType=" + mProtocolType +
                ", mIsBackground=" + mIsBackground +
                ", mMimeType='" + mMimeType + '\'' +
                ", mRequestHeaderGuid='" + mRequestHeaderGuid + '\'' +
                ", mResponseHeaderGuid='" + mResponseHeaderGuid + '\'' +
                ", mIsWebview=" + mIsWebview +
                ", mLastCName='" + mLastCName + '\'' +
                ", mCNameArray=" + mCNameArray +
                ", mMemberId='" + mMemberId + '\'' +
                ", mKeyValue='" + mKeyValue + '\'' +
                ", mTargetIpNew='" + mTargetIpNew + '\'' +
                ", mDeviceLocalDnsIp='" + mDeviceLocalDnsIp + '\'' +
                ", mNetworkStandard='" + mNetworkStandard + '\'' +
                ", mErrorCode=" + mErrorCode +
                ", mErrorMsg='" + mErrorMsg + '\'' +
                ", mCustomBusiness='" + mCustomBusiness + '\'' +
                ", mErrorOccurrentprocess=" + mErrorOccurrentprocess +
                ", isDocument=" + isDocument +
                '}';
    }
}
