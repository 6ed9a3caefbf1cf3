/*
 * Carries one crash report as public fields that Gson maps to short JSON keys. It nests
 * DeviceStateInfoBean under "ds", an ANRLogBean under "ai", a list of OtherThreadBean under "ot"
 * and an array of UserTrackBean under "ut". Primitive fields such as the two times and the thread
 * id default to 0 when never set, so a zero in the JSON cannot be told apart from a missing value.
 */
package com.welvilio.agent.android.business.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class CrashLogBean {

    /**
     * Key "st" is also used by NetResultBean for its start time; keys are only unique within one
     * class.
     */
    @SerializedName("st")
    public long mCrashTime;
    @SerializedName("cst")
    public long mCrashStartTimeUS;
    ///////////////////////////////////////////////////////////////////////////
    // 异常堆栈
    ///////////////////////////////////////////////////////////////////////////
    @SerializedName("is")
    public IosSymbolicBean mIosSymbolicBean;
    @SerializedName("ed")
    public String mErrorDump;
    @SerializedName("en")
    public String mErrorName;
    @SerializedName("cb")
    public String mCausedBy;

    @SerializedName("ds")
    public DeviceStateInfoBean mDeviceStateInfo;
    @SerializedName("cg")
    public String mCrashId;
    @SerializedName("ai")
    public ANRLogBean mAnrLog;
    //已经安装APP列表
    @SerializedName("ain")
    public String mInstalledAppsPkgName;
    /**
     * Stays null unless assigned, and Gson leaves null fields such as "ot" out of its output by
     * default.
     */
    @SerializedName("ot")
    public List<OtherThreadBean> mOtherThreadsInfo;
    // 异常时信息
    @SerializedName("ti")
    public long mThreadId;
    @SerializedName("tn")
    public String mThreadName;
    @SerializedName("r")
    public String mRegisterState;
    //logcat
    @SerializedName("sl")
    public String mLogcatInfo;
    //应用版本
    @SerializedName("av")
    public String mAppVersion;
    //探针版本
    @SerializedName("sv")
    public String mSdkVersion;
    //上一次应用版本
    @SerializedName("lav")
    public String mLastAppVersion;
    //用户轨迹
    @SerializedName("ut")
    public UserTrackBean[] mUserTrack;
    //网络状态
    @SerializedName("ns")
    public String mNetworkStandard;

    /**
     * Prints every field in declaration order. mUserTrack goes through Arrays.toString because an
     * array's own toString shows only its type and hash, while the List in mOtherThreadsInfo
     * prints its own elements.
     */
    @Override
    public String toString() {
        return "CrashLogBean{" +
                "mCrashTime=" + mCrashTime +
                ", mCrashStartTimeUS=" + mCrashStartTimeUS +
                ", mIosSymbolicBean=" + mIosSymbolicBean +
                ", mErrorDump='" + mErrorDump + '\'' +
                ", mErrorName='" + mErrorName + '\'' +
                ", mCausedBy='" + mCausedBy + '\'' +
                ", mDeviceStateInfo=" + mDeviceStateInfo +
                ", mCrashId='" + mCrashId + '\'' +
                ", mAnrLog=" + mAnrLog +
                ", mInstalledAppsPkgName='" + mInstalledAppsPkgName + '\'' +
                ", mOtherThreadsInfo=" + mOtherThreadsInfo +
                ", mThreadId=" + mThreadId +
                ", mThreadName='" + mThreadName + '\'' +
                ", mRegisterState='" + mRegisterState + '\'' +
                ", mLogcatInfo='" + mLogcatInfo + '\'' +
                ", mAppVersion='" + mAppVersion + '\'' +
                ", mSdkVersion='" + mSdkVersion + '\'' +
                ", mLastAppVersion='" + mLastAppVersion + '\'' +
                ", mUserTrack=" + Arrays.toString(mUserTrack) +
                ", mNetworkStandard='" + mNetworkStandard + '\'' +
                '}';
    }
}
