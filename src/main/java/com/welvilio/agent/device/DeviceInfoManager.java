/*
 * Collects device, state and network data for the agent and packs it into beans for reporting. One
 * instance, made on first getInstance, owns three providers: basic info, a state provider and a
 * network provider. When the instance is built on the main thread, InitTask creates the providers
 * later on a worker, so until then the provider fields are null and the getters fall back to empty
 * beans, "", -1 or 1. State and network getters refresh their provider before copying, while
 * buildDeviceState and getDeviceInfo read current values. The device ID is loaded on first request
 * and cached.
 */
package com.welvilio.agent.device;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.welvilio.agent.android.business.entity.DeviceInfoBean;
import com.welvilio.agent.android.business.entity.DeviceStateInfoBean;
import com.welvilio.agent.android.business.entity.NetStateInfoBean;
import com.welvilio.agent.custom.UserCustom;
import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.util.AppUtils;
import com.welvilio.agent.util.HashUtils;
import com.welvilio.agent.util.StringUtils;
import com.welvilio.agent.util.ThreadUtils;
import com.welvilio.agent.component.BaseComponent;

/**
 * 设备信息收集
 * 
 * @see DeviceStateInfo 设备状态信息
 * @see DeviceBasicInfo 设备基本信息
 * @see NetworkStateInfo 设备网络信息
 */
public final class DeviceInfoManager extends BaseComponent {
	
	/**
	 * Only start and stop touch this flag.
	 */
	private boolean started;

	private DeviceBasicInfo basicInfo;   //设备基本信息
	private DeviceStateInfo stateProvider; //设备状态
	private NetworkStateInfo netProvider; //设备网络状态

	static final class SingletonHolder {
		/**
		 * Built on the first getInstance call, since the holder class is initialised only then;
		 * JVM class initialisation ensures one instance across threads.
		 */
		private static final DeviceInfoManager INSTANCE = new DeviceInfoManager();
	}
 
	/**
	 * 单例，设备信息管理
	 */
	public static DeviceInfoManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	private DeviceInfoManager() {
		super(AgentContext.getInstance());
		// On the main thread, provider creation is handed to a worker so the constructor returns
		// without waiting; on other threads it runs inline and the providers are ready when the
		// constructor returns.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			ThreadUtils.execute(new InitTask(this));
		} else {
			initProviders();
		}
	}

	/**
	 * 初始化实例
	 */
	final void initProviders() {
		// netProvider is assigned before stateProvider; isSensorReady and isNetReady check only
		// stateProvider before calling into netProvider.
		basicInfo = new DeviceBasicInfo();
		netProvider = new NetworkStateInfo();
		stateProvider = new DeviceStateInfo();
	}
	
	/**
	 * 获得设备状态最新数据
	 */
	private DeviceStateInfo getStateProvider() {
		// Refreshes in place and returns the same instance, or null before initialisation.
		DeviceStateInfo deviceStateInfo = this.stateProvider;
		if (deviceStateInfo != null) {
			deviceStateInfo.refreshState();
		}
		return this.stateProvider;
	}

	/**
	 * 获得网络状态最新数据
	 */
	private NetworkStateInfo getNetProvider() {
		NetworkStateInfo netProvider2 = this.netProvider;
		if (netProvider2 != null) {
			netProvider2.refreshState();
		}
		return this.netProvider;
	}

	/**
	 * 获取OS版本
	 */
	private String getOsVersion() {
		DeviceBasicInfo deviceBasicInfo = this.basicInfo;
		if (deviceBasicInfo == null) {
			return "";
		}
		return deviceBasicInfo.getOsVersion();
	}

	/**
	 * 设备号
	 */
	private String deviceId;

	/**
	 * 读取设备ID
	 */
	@SuppressLint("HardwareIds")
	private void loadDeviceId() {
		// A configured raw ID takes priority over ANDROID_ID.
		String rawDeviceId = TimeUtils.getInstance().getRawDeviceId();
		if (!TextUtils.isEmpty(rawDeviceId)) {
			if (TimeUtils.getInstance().isHashEnabled()) {
				// CR and LF are removed from the hash text so the ID has no line breaks.
				this.deviceId = HashUtils.hash(rawDeviceId)
						.replaceAll("\r", "").replaceAll("\n", "");
			}
			// If hashing is off or gave an empty result, the raw ID is used unhashed.
			if (TextUtils.isEmpty(this.deviceId)) {
				this.deviceId = rawDeviceId;
			}
		} else {

			String androidId = Settings.Secure
					.getString(AppUtils.getAppContext()
							.getContentResolver(), Settings.Secure.ANDROID_ID);

			// The literal "unknown" is treated as no ID and becomes an empty string before
			// optional hashing.
			if ("unknown".equals(androidId)) {
				androidId ="";
			}
			// This branch also trims the hash and has no fallback; if the result is empty,
			// getDeviceId loads again on its next call.
			this.deviceId = TimeUtils.getInstance().isHashEnabled() ? HashUtils
					.hash(androidId).replaceAll("\r", "").replaceAll("\n", "")
					.trim() : androidId;
		}
	}


	private float getRefreshedCpuUsage() {

		// Before initialisation 1 is returned instead of a measured value.
		if(stateProvider == null){
			return 1;
		}else{
			return stateProvider.refreshCpuUsage();
		}

	}

	private float getRefreshedAppMemory() {

		if(stateProvider == null){
			return 1;
		}else{
			return stateProvider.refreshAppMemory();
		}
	}

	/**
	 * 获取DeviceStateInfoBean
	 * @see DeviceStateInfoBean
     */
	public final DeviceStateInfoBean getDeviceStateInfo() {

		// Refreshing first makes the bean carry current readings, unlike buildDeviceState.
		if (stateProvider != null) {
			stateProvider.refreshState();
		}
		DeviceStateInfo info = stateProvider;
		DeviceStateInfoBean bean = new DeviceStateInfoBean();
		if (info != null) {
			// Latitude is filled from getLatitude and longitude from getLongitude;
			// buildDeviceState does the same, so both beans agree.
			bean.mLatitude = info.getLatitude();
			bean.mLongitude = info.getLongitude();
			bean.mOrientation = info.getOrientation();
			bean.mGpsIsOpen = info.isGpsEnabled();
			bean.mBluetoothOpen = info.isBluetoothEnabled();
			// The AgentContext.getInstance() result is discarded; user ID and custom data come
			// from static UserCustom methods.
			AgentContext.getInstance();
			bean.mMemberId = UserCustom.getUserId();
			bean.mOrientationLockOpen = info.isAutoRotateOff();
			bean.mUsableStorage = info.getFreeStorage();
			bean.mSystemUsableMemory = info.getAvailMemory();
			bean.mBattery = info.getBatteryLevel();
			bean.mAppUsedMemory = info.getAppMemory();
			bean.mAppUsedCpu = info.getCpuUsage();
			bean.mSystemUsedCpu = info.getCpuNonIdleRate();
			AgentContext.getInstance();
			bean.mKeyValue = UserCustom.getCustomData();
		}
		return bean;
	}

	/**
	 * 开启设备组件
	 */
	@Override
	public final synchronized boolean start() {
		// Idempotent: repeated calls keep started true and always return true.
		if (!started) {
			started = true;
		}
		return true;
	}

	/**
	 * 关闭设备组件
	 */
	@Override
	public final synchronized boolean stop() {

		// Listeners are unregistered but the providers are not cleared, so the bean builders still
		// return data after stop.
		this.started = false;
		if (this.stateProvider != null) {
			this.stateProvider.unregisterListeners();
		}
		return true;
	}

	/**
	 * 创建设备状态实体
	 */
	public final DeviceStateInfoBean buildDeviceState() {
		// Unlike getDeviceStateInfo this does not refresh; before initialisation an empty bean
		// is returned.
		DeviceStateInfoBean bean = new DeviceStateInfoBean();
		DeviceStateInfo stateProvider = this.stateProvider;
		if (stateProvider == null) {
			return bean;
		}
		// Same field mapping as getDeviceStateInfo, including user ID and custom data from
		// UserCustom.
		bean.mLatitude = stateProvider.getLatitude();
		bean.mLongitude = stateProvider.getLongitude();
		bean.mOrientation = stateProvider.getOrientation();
		bean.mGpsIsOpen = stateProvider.isGpsEnabled();
		bean.mBluetoothOpen = stateProvider.isBluetoothEnabled();
		AgentContext.getInstance();
		bean.mMemberId = UserCustom.getUserId();
		bean.mOrientationLockOpen = stateProvider.isAutoRotateOff();
		bean.mUsableStorage = stateProvider.getFreeStorage();
		bean.mSystemUsableMemory = stateProvider.getAvailMemory();
		bean.mBattery = stateProvider.getBatteryLevel();
		bean.mAppUsedMemory = stateProvider.getAppMemory();
		bean.mAppUsedCpu = stateProvider.getCpuUsage();
		bean.mSystemUsedCpu = stateProvider.getCpuNonIdleRate();
		AgentContext.getInstance();
		bean.mKeyValue = UserCustom.getCustomData();
		return bean;
	}


	/**
	 * 创建DeviceInfoBean
	 * @see DeviceInfoBean
	 */
	public final DeviceInfoBean getDeviceInfo() {
		DeviceInfoBean bean = new DeviceInfoBean();
		// Before initialisation the bean stays empty, without even the device ID or app name.
		if (this.basicInfo != null) {
			bean.mOsVersion = this.basicInfo.getOsVersion();
			bean.mAppVersion = this.basicInfo.getAppVersion();
			bean.mChannelId = this.basicInfo.getChannelId();
			bean.mBrandName = this.basicInfo.getBrandName();
			// May trigger the lazy device ID load on first use.
			bean.mDeviceId = getDeviceId();
			bean.mModel = this.basicInfo.getModel();
			bean.mCpuModel = this.basicInfo.getCpuModel();
			bean.mCpuInstructionSet = this.basicInfo.getCpuInstructionSet();
			bean.mCpuHardware = this.basicInfo.getCpuHardware();
			bean.mIsRoot = this.basicInfo.isRoot();
			bean.mDisplaySize = this.basicInfo.getDisplaySize();
			bean.mLanguage = this.basicInfo.getLanguage();
			bean.mTotalMemory = this.basicInfo.getTotalMemory();
			// The app name is the host application's package name, not a display label.
			bean.mAppName = AgentContext.getInstance().getApplication().getPackageName();
			bean.mCustomizedOsVersion = this.basicInfo.getCustomizedOsVersion();
		}
		return bean;
	}

	/**
	 * 创建网络状态实体
	 */
	public final NetStateInfoBean getNetStateInfo() {
		
		// Refreshes before reading so the signal and network type are current.
		if (netProvider != null) {
			netProvider.refreshState();
		}
		NetworkStateInfo info = netProvider;
		NetStateInfoBean mBean = new NetStateInfoBean();
		if (info != null) {
			mBean.mSignal = info.getConfigValue();
			mBean.mNetworkStandard = info.getNetworkSubtypeName();
		}
		return mBean;
	}

	/**
	 * 获取当前网络制式名称
	 */
	public final String getCarrierName() {
		// Reads the subtype name without refreshing, so it can lag behind getNetStateInfo.
		NetworkStateInfo info = netProvider;
		if (info == null) {
			return "";
		}
		return info.getNetworkSubtypeName();
	}

	/**
	 * 获取当前设备网络状态，未初始化时返回-1
	 */
    public final int getNetType() {
    	NetworkStateInfo net = this.netProvider;
    	if (net == null) {
			return -1;
		}
    	// Unlike getCarrierName, this calls updateNetworkSubtype on every call and returns its int
    	// result.
    	return net.updateNetworkSubtype();
	}
    
	/**
	 * 获得设备号<br>
	 * 优先使用配置的设备号，否则使用ANDROID_ID；开启时做哈希处理
	 */
	public final String getDeviceId() {
		// An empty ID counts as not loaded, so loading repeats on each call until a non-empty ID
		// is produced.
		if (StringUtils.isEmpty(this.deviceId)) {
			loadDeviceId();

		}
		return this.deviceId;
	}

	/**
	 * 当前网络是否可用
	 */
	public final boolean isSensorReady() {
		// True only when the state provider exists and netProvider reports the network as
		// available.
		return stateProvider != null && netProvider.isNetworkAvailable();
	}

	/**
	 * 当前是否为WiFi网络
     */
	public final boolean isNetReady(){

		// True only when the state provider exists and netProvider reports a Wi-Fi connection.
		return  stateProvider != null && netProvider.isWifi();

	}
}
