/*
 * Holds the config a server returns, decoded by Gson from short JSON keys into public fields:
 * server and ping addresses, upload cycles, time thresholds, crash and logcat switches, and a
 * nested Module of per-feature collect rates and on/off switches. Only Module gives its fields
 * initial values, so only its keys fall back to a default when the reply leaves them out. Both
 * toString methods render every field on one line for logging.
 */
package com.welvilio.agent.android.business.entity.transfer;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class ConfigResponseBean {
	/**
	 * "rc" and "nt" are also the keys UploadDataResponseBean uses for its response code and trace
	 * flag, so both replies read these two values the same way.
	 */
	@SerializedName("rc")
	public int mResponseCode;
	/**
	 * Same key and field name as mStatmainId in UploadDataBean.
	 */
	@SerializedName("si")
	public String mStatmainId;
	@SerializedName("mt")
	public long mMonitorTime;
	@SerializedName("ra")
	public String mDataServerAddress;
	/**
	 * An int array because the JSON value is a list of numbers. toString prints it through
	 * Arrays.toString rather than the array's own toString.
	 */
	@SerializedName("rcy")
	public int[] mDataBackCycleSec;
	@SerializedName("nt")
	public boolean mNeedTrace;
	/**
	 * Here "di" holds a long. SDKProtoHeaderBean uses "di" for a device info object and "dip" for
	 * its device IP, and each key is read only within its own class.
	 */
	@SerializedName("di")
	public long mDeviceIp;

	@SerializedName("pa")
	public String mPingAddress;

	/**
	 * 异常堆栈跟踪数量
	 */
	@SerializedName("ess")
	public int mCrashTrailThreshold;

	/**
	 * 用户交互超时时间(毫秒)
	 */
	@SerializedName("it")
	public int mInteractThresholdTimeMs;
	/**
	 * 是否启用数据合并
	 */
	@SerializedName("ndm")
	public boolean mOpenDataMerge;

	/**
	 * 获取ip地址的url
	 */
	@SerializedName("gia")
	public String mGetIpAddress;

	/**
	 * 是否开启crash线程
	 */
	@SerializedName("not")
	public boolean mOpenCrashThread;

	/**
	 * 是否开启System logcat采集
	 */
	@SerializedName("iosl")
	public boolean mSystemLogcat;

	/**
	 * 保存的crash信息超时时间
	 */
	@SerializedName("ckt")
	public int mCrashSaveTimeoutHour;
	/**
	 * 可采集的控制模块
	 */
	@SerializedName("fc")
	public List<String> mModulesControl;

	/**
	 * 启动率
	 */
	@SerializedName("rol")
	public int mRateOfLaunch;

	/**
	 * 启动率有效时间
	 */
	@SerializedName("rolt")
	public int mRateOfLaunchValidTime;

	/**
	 * 卡顿阈值
	 */
	@SerializedName("lth")
	public int mLagThreshold;

	/**
	 * 用于灰度发布
	 */
	@SerializedName("gi")
	public String mGrayID;
	/**
	 * 追踪action 上限
	 */
	@SerializedName("ats")
	public int mActivityTrackSize;
	/**
	 * Stays null when the reply has no "m" object, because Gson then builds no Module. Module's
	 * defaults therefore apply only when "m" is present but lacks some keys.
	 */
	@SerializedName("m")
	public Module module;

	/**
	 * 页面打开阈值
	 */
	@SerializedName("ath")
	public int mActivityThreshold;

	/**
	 * 应用启动阈值
	 */
	@SerializedName("alth")
	public int mAppLaunchThreshold;

	/**
	 * 应用热启动阈值
	 */
	@SerializedName("wbth")
	public int mWarmBootThreshold;

	/**
	 * Each feature has a collect rate paired with an on/off switch further down. Gson creates
	 * Module through its implicit no-arg constructor, so the initial values stay for any key the
	 * JSON omits, and a key that is present overrides them. For example, {"ccr":50} yields
	 * mCrashCollectRate 50, every other rate 100 and every switch true.
	 */
	public static class Module {

		@Override
		public String toString() {
			// Prints the ten rates and then the ten switches in declaration order. All twenty
			// fields are primitives, so no part of the string can be null.
			return "Module{" +
					"mNetworkCollectRate=" + mNetworkCollectRate +
					", mCrashCollectRate=" + mCrashCollectRate +
					", mH5CollectRate=" + mH5CollectRate +
					", mmLagMultipleInteractCollectRate=" + mmLagMultipleInteractCollectRate +
					", mAnrCollectRate=" + mAnrCollectRate +
					", mViewCollectRate=" + mViewCollectRate +
					", mUserDefinedEventCollectRate=" + mUserDefinedEventCollectRate +
					", mUserDefinedPageCollectRate=" + mUserDefinedPageCollectRate +
					", mUserDefinedCrashCollectRate=" + mUserDefinedCrashCollectRate +
					", mAppStartCollectRate=" + mAppStartCollectRate +
					", mIsOpenNetwork=" + mIsOpenNetwork +
					", mIsOpenCrash=" + mIsOpenCrash +
					", mIsOpenH5=" + mIsOpenH5 +
					", mIsOpenLagMultipleInteract=" + mIsOpenLagMultipleInteract +
					", mIsOpenANR=" + mIsOpenANR +
					", mIsOpenViewPerformance=" + mIsOpenViewPerformance +
					", mIsOpenUserDefinedEvent=" + mIsOpenUserDefinedEvent +
					", mIsOpenUserDefinedPage=" + mIsOpenUserDefinedPage +
					", mIsOpenUserDefinedCrash=" + mIsOpenUserDefinedCrash +
					", mIsOpenAppStart=" + mIsOpenAppStart +
					'}';
		}

		/**
		 * 网络采集率
		 */
		@SerializedName("ncr")
		public int mNetworkCollectRate = 100;
		@SerializedName("ccr")
		public int mCrashCollectRate = 100;
		@SerializedName("hcr")
		public int mH5CollectRate = 100;
		@SerializedName("lcr")
		public int mmLagMultipleInteractCollectRate = 100;
		@SerializedName("acr")
		public int mAnrCollectRate = 100;
		@SerializedName("vcr")
		public int mViewCollectRate = 100;
		@SerializedName("uecr")
		public int mUserDefinedEventCollectRate = 100;
		@SerializedName("upcr")
		public int mUserDefinedPageCollectRate = 100;
		@SerializedName("uccr")
		public int mUserDefinedCrashCollectRate = 100;
		@SerializedName("ascr")
		public int mAppStartCollectRate = 100;

		/**
		 * Every feature switch starts on, so a Module decoded from JSON that omits a switch keeps
		 * that feature enabled.
		 */
		@SerializedName("ion")
		public boolean mIsOpenNetwork = true;
		@SerializedName("ioc")
		public boolean mIsOpenCrash = true;
		@SerializedName("ioh")
		public boolean mIsOpenH5 = true;
		@SerializedName("iol")
		public boolean mIsOpenLagMultipleInteract = true;
		@SerializedName("ioa")
		public boolean mIsOpenANR = true;
		@SerializedName("iov")
		public boolean mIsOpenViewPerformance = true;
		@SerializedName("ioue")
		public boolean mIsOpenUserDefinedEvent = true;
		@SerializedName("ioup")
		public boolean mIsOpenUserDefinedPage = true;
		@SerializedName("iouc")
		public boolean mIsOpenUserDefinedCrash = true;
		@SerializedName("ioas")
		public boolean mIsOpenAppStart = true;
	}

	/**
	 * Fields are appended in declaration order except mSystemLogcat, which comes after
	 * mLagThreshold. String fields are wrapped in single quotes, so a null address prints as
	 * 'null'.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("ConfigResponseBean{");
		sb.append("mResponseCode=").append(mResponseCode);
		sb.append(", mStatmainId='").append(mStatmainId).append('\'');
		sb.append(", mMonitorTime=").append(mMonitorTime);
		sb.append(", mDataServerAddress='").append(mDataServerAddress).append('\'');
		// A plain append of an int array would print its type and hash, so Arrays.toString is used
		// instead. For {30, 60} this gives "[30, 60]", and a null array prints as " Null ", spaces
		// included.
		sb.append(", mDataBackCycleSec=").append(mDataBackCycleSec != null ? Arrays.toString(mDataBackCycleSec) : " Null ");
		sb.append(", mNeedTrace=").append(mNeedTrace);
		sb.append(", mDeviceIp=").append(mDeviceIp);
		sb.append(", mPingAddress='").append(mPingAddress).append('\'');
		sb.append(", mCrashTrailThreshold=").append(mCrashTrailThreshold);
		sb.append(", mInteractThresholdTimeMs=").append(mInteractThresholdTimeMs);
		sb.append(", mOpenDataMerge=").append(mOpenDataMerge);
		sb.append(", mGetIpAddress='").append(mGetIpAddress).append('\'');
		sb.append(", mOpenCrashThread=").append(mOpenCrashThread);
		sb.append(", mCrashSaveTimeoutHour=").append(mCrashSaveTimeoutHour);
		sb.append(", mModulesControl=").append(mModulesControl);
		sb.append(", mRateOfLaunch=").append(mRateOfLaunch);
		sb.append(", mRateOfLaunchValidTime=").append(mRateOfLaunchValidTime);
		sb.append(", mLagThreshold=").append(mLagThreshold);
		sb.append(", mSystemLogcat=").append(mSystemLogcat);
		sb.append(", mGrayID='").append(mGrayID).append('\'');
		sb.append(", mActivityTrackSize=").append(mActivityTrackSize);
		// Appended through Module.toString, or as "null" when the reply carried no "m" object.
		sb.append(", module=").append(module);
		sb.append(", mActivityThreshold=").append(mActivityThreshold);
		sb.append(", mAppLaunchThreshold=").append(mAppLaunchThreshold);
		sb.append(", mWarmBootThreshold=").append(mWarmBootThreshold);
		sb.append('}');
		return sb.toString();
	}
}
