/*
 * Holds a snapshot of device and app state that CrashLogBean embeds under "ds". Location, memory,
 * CPU, storage, battery and several on/off switches are stored as primitives, so unset values
 * serialize as 0 or false and read the same as real zeros. Only the two strings, member id and key
 * value, stay null when unset and are then omitted by Gson by default. No units or ranges are
 * enforced for the numbers.
 */
package com.welvilio.agent.android.business.entity;

import com.google.gson.annotations.SerializedName;

public class DeviceStateInfoBean {
    // 经度
    @SerializedName("glo")
    public double mLongitude;
    // 纬度
    @SerializedName("gla")
    public double mLatitude;
    // app内存占用
    @SerializedName("ame")
    public float mAppUsedMemory;
    // app CPU占用
    @SerializedName("ac")
    public float mAppUsedCpu;
    // 可用内存
    @SerializedName("sa")
    public float mSystemUsableMemory;
    //系统CPU使用率
    @SerializedName("sc")
    public float mSystemUsedCpu;
    // 可用存储
    @SerializedName("sas")
    public float mUsableStorage;
    // 电池
    @SerializedName("sab")
    public int mBattery;

    // gps是否打开
    @SerializedName("igo")
    public boolean mGpsIsOpen;
    // 设备方向
    @SerializedName("ot")
    public int mOrientation;
    // 蓝牙是否打开
    @SerializedName("ib")
    public boolean mBluetoothOpen;
    // 屏幕方向锁定状态 true是打开
    @SerializedName("io")
    public boolean mOrientationLockOpen;

    //用户唯一标识符
    @SerializedName("mi")
    public String mMemberId;
    //自定义字符串
    @SerializedName("kv")
    public String mKeyValue;

    @Override
    public String toString() {
        // Lists all fields in declaration order, quoting only the two strings.
        return "DeviceStateInfoBean{" +
                "mLongitude=" + mLongitude +
                ", mLatitude=" + mLatitude +
                ", mAppUsedMemory=" + mAppUsedMemory +
                ", mAppUsedCpu=" + mAppUsedCpu +
                ", mSystemUsableMemory=" + mSystemUsableMemory +
                ", mSystemUsedCpu=" + mSystemUsedCpu +
                ", mUsableStorage=" + mUsableStorage +
                ", mBattery=" + mBattery +
                ", mGpsIsOpen=" + mGpsIsOpen +
                ", mOrientation=" + mOrientation +
                ", mBluetoothOpen=" + mBluetoothOpen +
                ", mOrientationLockOpen=" + mOrientationLockOpen +
                ", mMemberId='" + mMemberId + '\'' +
                ", mKeyValue='" + mKeyValue + '\'' +
                '}';
    }
}
