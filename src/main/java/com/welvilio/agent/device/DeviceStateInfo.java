/*
 * Collects device and process metrics into fields that package callers read through getters: CPU
 * share, memory, free storage, battery, orientation, and the GPS, Bluetooth and auto-rotate
 * switches. The constructor registers a battery-change receiver and, with fine-location
 * permission, a location-settings observer, then calls refreshState, which recomputes most values
 * at most once per 5000 ms. CPU figures come from the difference between two readings of
 * /proc/stat and /proc/<pid>/stat, so the first reading only sets a baseline. The receiver,
 * observer and GPS listener write back into package-private fields here, and unregisterListeners
 * releases the receiver and observer.
 */
package com.welvilio.agent.device;

import android.Manifest;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.log.Logger2;
import com.welvilio.agent.util.AppUtils;
import com.welvilio.agent.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceStateInfo {
    /**
     * Percentage of total CPU time spent by this process between the last two samples.
     * updateCpuUsage resets it to 0 first, and getCpuUsage substitutes other values when it is
     * outside (0, 100].
     */
    private float        cpuUsage;
    private float        availMemory;
    private ActivityManager.MemoryInfo memoryInfo;
    private ActivityManager      activityManager;
    /**
     * Percentage of total CPU time that was not idle over the same sample window; it is left
     * unchanged when a sample produces no delta.
     */
    private float        cpuNonIdleRate;

    /**
     * Free space at the storage path in MiB, that is bytes divided by 1024 twice.
     */
    private float        freeStorage;
    /**
     * Written by BatteryReceiver; zero means no usable reading has arrived yet.
     */
    int                  batteryLevel;
    /**
     * Last nonzero battery percentage, kept so getBatteryLevel still has a value if a broadcast
     * yields 0.
     */
    int                  cachedBatteryLevel;
    private BroadcastReceiver batteryReceiver;
    /**
     * Cumulative jiffy counters from the previous sample. Total and process both at 0 marks that
     * no baseline exists yet.
     */
    private long               cpuTotalTime;
    private long               cpuProcessTime;
    private long               cpuIdleTime;
    /**
     * elapsedRealtime of the last refresh that ran to completion; refreshState uses it for
     * throttling.
     */
    private long               lastUpdateTime;
    private static final String CHARSET_NAME;
    private static final int UPDATE_INTERVAL_MS = 5000;
    /**
     * Package-private so GpsLocationListener and LocationSettingObserver can reach the manager and
     * listener.
     */
    LocationManager            locationManager;
    LocationListener           locationListener;
    private ContentObserver    locationObserver;
    private ContentResolver    contentResolver;
    private Logger2 logger;
    private Context            context;
    private Pattern            percentPattern;
    private Pattern            numberPattern;
    /**
     * Registration flags let unregisterListeners release only what was registered, so repeated
     * calls do nothing.
     */
    private boolean            observerRegistered;
    private boolean            receiverRegistered;
    /** 竖屏 */
    private static final byte  ORIENTATION_PORTRAIT  = 1;
    /** 横屏 */
    private static final byte  ORIENTATION_LANDSCAPE = 2;
    /**
     * Written by GpsLocationListener. registerGpsListener sets both coordinates to -1.0 when the
     * GPS provider is off.
     */
    double                     latitude              = 0.d;
    double                     longitude             = 0.d;
    /**
     * Total PSS of this process in MiB, written by updateAppMemory.
     */
    private float              appMemory   = 0.0F;
    /**
     * Set by refreshState from the current configuration: landscape when the device is
     * landscape, otherwise portrait.
     */
    private byte               orientation = ORIENTATION_PORTRAIT;
    /**
     * Written by refreshState, updateGpsEnabled and LocationSettingObserver.
     */
    boolean                    gpsEnabled  = false;
    private boolean            bluetoothEnabled = false;
    private boolean            autoRotateOff = false;
    /**
     * Cleared once /proc/stat cannot be read; after that readCpuTimes returns null without trying
     * again.
     */
    private boolean            procStatReadable;    // is proc_stat readable

    static {
        CHARSET_NAME = "utf-8";
    }

    public DeviceStateInfo() {
        cpuTotalTime = 0L;
        cpuProcessTime = 0L;
        cpuIdleTime = 0L;
        receiverRegistered = false;
        lastUpdateTime = 0L;
        locationListener = null;
        observerRegistered = false;
        logger = LogManager.getLogger();
        procStatReadable = true;
        // Used by updateCpuFromTop to pull a percentage such as 3% from the part of a top line
        // before the state letter.
        percentPattern = Pattern.compile(
                "[0-9]\\d*.\\d*%|0\\.\\d*[0-9]\\d*%|[0-9]\\d*%");
        // Used on the part after the state letter when that part of the line has no '%'; the first
        // number found is taken.
        numberPattern = Pattern.compile(
                "[0-9]\\d*.\\d*\\s|0\\.\\d*[0-9]\\d*|[0-9]\\d*");
        context = AppUtils.getAppContext();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // soon after it registers.
        batteryReceiver = new BatteryReceiver(this);
        AppUtils.getAppContext().registerReceiver(batteryReceiver,
                                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        receiverRegistered = true;
        if (StringUtils.hasPermission(AppUtils.getAppContext(), 
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Creates the LocationManager and the observer, so refreshState can read the GPS
            // switch and later setting changes update gpsEnabled.
            registerLocationObserver();
        }
        refreshState();
    }

    /**
     * Reads the first line of /proc/stat and returns {total, idle} jiffies. {-1, 0} means the line
     * was absent or too short, and null means the file is unreadable, now or since an earlier
     * failure. Splitting on single spaces leaves an empty token after the double-spaced "cpu"
     * label, so indices 2 to 8 hold user, nice, system, idle, iowait, irq and softirq, with idle
     * at index 5.
     */
    private long[] readCpuTimes() {
        if (!procStatReadable) {
            return null;
        }
        BufferedReader buffreader = null;
        String[] info = null;
        long[] times = {-1L, 0L};
        try {
            File file = new File("/proc/stat");
            if (!file.canRead()) {
                procStatReadable = false;
                return null;
            }
            InputStreamReader inputreader = 
                    new InputStreamReader(new FileInputStream("/proc/stat"), CHARSET_NAME);
            buffreader = new BufferedReader(inputreader, 100);
            String line = buffreader.readLine();
            if (line != null && line.length() > 0) {
                info = line.split(" ");
                if (info.length > 8) {
                    times[1] = Long.parseLong(info[5]);
                    times[0] = Long.parseLong(info[2]) + Long.parseLong(info[3]) 
                            + Long.parseLong(info[4]) + times[1] + Long.parseLong(info[6]) 
                            + Long.parseLong(info[7])+ Long.parseLong(info[8]);
                }
            }
        } catch (IOException e) {
            // A read failure turns off further /proc/stat reads for this instance.
            procStatReadable = false;
        } finally {
            StringUtils.closeQuietly(buffreader);
        }
        return times;
    }

    /**
     * Returns this process's CPU jiffies as the sum of fields 14 to 17 of /proc/<pid>/stat: user
     * and system time plus waited-for children's user and system time, at split indices 13 to 16.
     * It returns 1 when the read fails or the line has 16 or fewer tokens.
     */
    private static long readProcessCpuTime() {
        long time = 1L;
        BufferedReader buffreader = null;
        String line = null;
        InputStreamReader inputreader = null;
        String[] info = null;
        try {
            int pid = android.os.Process.myPid();
            String pidstat = "/proc/" + pid + "/stat";
            inputreader = new InputStreamReader(new FileInputStream(pidstat), CHARSET_NAME);
            buffreader = new BufferedReader(inputreader, 100);
            line = buffreader.readLine();
            if (line != null && line.length() > 0) {
                info = line.split(" ");
                if (info.length > 16) {
                    long partialTime = Long.parseLong(info[13]) 
                            + Long.parseLong(info[14]);
                    time = Long.parseLong(info[15])
                            + Long.parseLong(info[16]) + partialTime;
                }
            }
        } catch (IOException e) {
            return 1L;
        } finally {
            StringUtils.closeQuietly(buffreader);
        }
        return time;
    }

    /**
     * Returns true as soon as any entry from getAllNetworkInfo is CONNECTED. It returns false when
     * the service or the list is absent.
     */
    private static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = 
                (ConnectivityManager) AppUtils.getAppContext().getSystemService(
                        "connectivity");
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo[] infolist = connectivityManager.getAllNetworkInfo();
        if (infolist != null && infolist.length > 0) {
            for (NetworkInfo info : infolist) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Registers a fresh battery receiver and, with fine-location permission, the observer on the
     * secure "location_providers_allowed" setting. Failures in the location part are swallowed.
     */
    private void registerListeners() {
        // 监听电量变化
        batteryReceiver = new BatteryReceiver(this);
        AppUtils.getAppContext().registerReceiver(
                batteryReceiver, 
                new IntentFilter(
                        Intent.ACTION_BATTERY_CHANGED));
        receiverRegistered = true;
        
        // 获取gps的开关状态
        if (StringUtils.hasPermission(AppUtils.getAppContext(), 
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            try {
                if (contentResolver == null) {
                    contentResolver = AppUtils.getAppContext().getContentResolver();
                }
                initLocationManager();
                if (contentResolver != null) {
                    if (locationObserver != null) {
                        contentResolver.registerContentObserver(Settings.Secure.getUriFor(
                                        "location_providers_allowed"), false, locationObserver);
                        observerRegistered = true;
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Creates and registers a new battery receiver, replacing the reference held in
     * batteryReceiver.
     */
    private void registerBatteryReceiver() {
        batteryReceiver = new BatteryReceiver(this);
        AppUtils.getAppContext().registerReceiver(
                batteryReceiver, 
                new IntentFilter(
                        Intent.ACTION_BATTERY_CHANGED));
        receiverRegistered = true;
    }

    /**
     * Obtains the resolver and location objects, then watches "location_providers_allowed" so
     * LocationSettingObserver refreshes gpsEnabled when providers change. Any failure leaves
     * observerRegistered unchanged.
     */
    private void registerLocationObserver() {
        try {
            if (contentResolver == null) {
                contentResolver = AppUtils.getAppContext().getContentResolver();
            }
            initLocationManager();
            if (contentResolver != null && 
                    locationObserver != null) {
                contentResolver.registerContentObserver(
                        Settings.Secure.getUriFor("location_providers_allowed"), 
                        false, locationObserver);
                observerRegistered = true;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Starts GPS updates only when the GPS provider is on and coarse-location permission is held.
     * The 0 ms and 0 m arguments request every fix, delivered on the main looper. With GPS off,
     * both coordinates become -1.0.
     */
    private void registerGpsListener() {
        try {
            if (locationManager == null) {
                return;
            }
            boolean providerEnabled = locationManager.isProviderEnabled("gps");
            if (providerEnabled) {
                locationListener = new GpsLocationListener(this);
                if (StringUtils.hasPermission(AppUtils.getAppContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    locationManager.requestLocationUpdates(
                            "gps", 0L, 0F, locationListener, Looper.getMainLooper());
                }
            } else {
                longitude = -1.0D;
                latitude = -1.0D;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Stops location updates and drops the listener, doing nothing if either the listener or the
     * manager is absent. GpsLocationListener calls this when GPS is disabled.
     */
    final void unregisterGpsListener() {
        if (locationListener == null) {
            return;
        }
        if (locationManager == null) {
            return;
        }
        // Holding the manager's lock keeps the removal and the null assignment together for
        // threads calling this method.
        synchronized (locationManager) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
    }

    /**
     * Produces a value in [1.0, 10.0] with two decimals. Randoms below 0.1 are raised by 0.1, then
     * scaled by 1000, rounded and divided by 100. For example 0.05 becomes 0.15, then 150, then
     * 1.5; 0.4567 becomes 456.7, then 457, then 4.57.
     */
    private static float randomFallbackValue() {
        float random = (float) Math.random();
        float value = (random < 0.1 ? (float) (random + 0.1) : random) * 10f * 100f;
        try {
            return (float) Math.round(value) / 100f;
        } catch (Throwable e) {
            return 1.1f;
        }
    }

    private long getCpuTotalTime() {
        return cpuTotalTime;
    }

    private long getCpuProcessTime() {
        return cpuProcessTime;
    }

    private long getCpuIdleTime() {
        return cpuIdleTime;
    }

    private boolean isReceiverRegistered() {
        return receiverRegistered;
    }

    private BroadcastReceiver getBatteryReceiver() {
        return batteryReceiver;
    }

    private ContentResolver getResolver() {
        return contentResolver;
    }

    private long getLastUpdateTime() {
        return lastUpdateTime;
    }

    private LocationManager getLocationManager() {
        return locationManager;
    }

    private LocationListener getLocationListener() {
        return locationListener;
    }

    private ContentObserver getLocationObserver() {
        return locationObserver;
    }

    private boolean isObserverRegistered() {
        return observerRegistered;
    }

    /**
     * Reads the GPS switch the same way refreshState does, relying on initLocationManager to
     * supply the manager.
     */
    private void updateGpsEnabled() {
        if (StringUtils.hasPermission(AppUtils.getAppContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
            initLocationManager();
            gpsEnabled = locationManager.isProviderEnabled("gps");
        } else {
            logger.info(
                    "gps permission Manifest.permission.ACCESS_FINE_LOCATION is no !");
        }
    }

    /**
     * Leaves bluetoothEnabled unchanged without the BLUETOOTH permission or an adapter.
     */
    private void updateBluetoothState() {
        if (StringUtils.hasPermission(context, Manifest.permission.BLUETOOTH)) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                logger.error(
                        "BluetoothAdapter is null while getting Bluetooth switch");
                return;
            }
            bluetoothEnabled = bluetoothAdapter.isEnabled();
        }
    }

    /**
     * An ACCELEROMETER_ROTATION value of 0 means auto-rotate is off. When the setting is absent,
     * getInt throws and the previous value is kept.
     */
    private void updateAutoRotate() {
        try {
            if (contentResolver == null) {
                contentResolver = AppUtils.getAppContext().getContentResolver();
            }
            if (contentResolver != null) {
                int autoRotation = Settings.System.getInt(contentResolver,
                        Settings.System.ACCELEROMETER_ROTATION);
                if (autoRotation == 0) {
                    autoRotateOff = true;
                } else {
                    autoRotateOff = false;
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Reads the total PSS of this process in KiB and stores it in MiB, so 51200 KiB becomes 50.0.
     * With no memory info returned, memory stays 0 and appMemory becomes 0.
     */
    private void updateAppMemory() {
        try {
            int[] pids = new int[1];
            pids[0] = android.os.Process.myPid();
            if (activityManager == null) {
                activityManager =
                        (ActivityManager) 
                                AppUtils.getAppContext().getSystemService(
                                        "activity");
            }
            if (activityManager != null) {
                int memory = 0;
                Debug.MemoryInfo[] 
                        memoryInfoArr = activityManager.getProcessMemoryInfo(pids);
                if (memoryInfoArr != null && memoryInfoArr.length > 0) {
                    memory = memoryInfoArr[0].getTotalPss();
                }
                if (memory >= 0) {
                    appMemory = (float) (memory / 1024.0D);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Stores system-wide available RAM in MiB, reusing one MemoryInfo object; 2147483648 bytes
     * becomes 2048.0.
     */
    private void updateAvailMemory() {
        try {
            if (activityManager == null) {
                activityManager =
                        (ActivityManager) 
                                AppUtils.getAppContext().getSystemService(
                                        "activity");
            }
            if (activityManager != null) {
                if (memoryInfo == null) {
                    memoryInfo = new ActivityManager.MemoryInfo();
                }
                activityManager.getMemoryInfo(memoryInfo);
                availMemory = (float) ((double) memoryInfo.availMem 
                        / 1024.0D / 1024.0D);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * When both baselines are 0, the call only records the counters and leaves cpuUsage at 0.
     * Later calls compute percentages from the change since the previous sample. For example, if
     * the process rises 50 jiffies while the total rises 1000 and idle rises 700, cpuUsage is 5.0
     * and cpuNonIdleRate is 30.0.
     */
    private void updateCpuUsage() {
        // Reset so that a sample without a usable delta reads as 0, which getCpuUsage then
        // replaces with a fallback.
        cpuUsage = 0.0F;
        long[] cpuTimes = readCpuTimes();
        // A -1 in slot 0 marks a /proc/stat line that could not be parsed.
        if (cpuTimes != null && cpuTimes.length > 0 && cpuTimes[0] != -1L) {
            if (cpuTotalTime == 0L && cpuProcessTime == 0L) {
                long total = cpuTimes[0];
                long process = readProcessCpuTime();
                if (total < 0 || process < 0) {
                    return;
                }
                cpuTotalTime = cpuTimes[0];
                cpuProcessTime = readProcessCpuTime();
                cpuIdleTime = cpuTimes[1];
            } else {
                long totalNow = cpuTimes[0];
                long processNow = readProcessCpuTime();
                long idleNow = cpuTimes[1];
                if (totalNow == -1L || processNow == -1L) {
                    logger.error("get total cpu time error");
                    return;
                }
                // Baselines move only when both counters grew. A zero-length window therefore
                // never reaches the division, and the next call measures from the older sample.
                if (processNow > cpuProcessTime 
                        && totalNow > cpuTotalTime) {
                    cpuUsage = ((float) (processNow - cpuProcessTime)
                            * 100.0F) 
                            / (float) (totalNow - cpuTotalTime);
                    cpuNonIdleRate =
                            ((float) (totalNow - cpuTotalTime - (idleNow - cpuIdleTime))
                                    * 100.0F) / 
                                    (float) (totalNow - cpuTotalTime);
                    cpuTotalTime = totalNow;
                    cpuProcessTime = processNow;
                    cpuIdleTime = idleNow;
                }
            }
        }
    }

    /**
     * Records landscape orientation, and free space at the storage path in MiB, when a path is
     * available.
     */
    private void updateOrientationAndStorage() {
        // 横屏
        Configuration conf = AppUtils.getAppContext().getResources()
                .getConfiguration();
        if (conf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = ORIENTATION_LANDSCAPE;
        }
        String sdCardPath = StringUtils.getStoragePath();
        // 剩余空间
        if (sdCardPath != null) {
            try {
                freeStorage = (float) ((double) 
                        (new File(sdCardPath)).getFreeSpace() 
                        / 1024.0D / 1024.0D);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Lazily creates the LocationManager and, once it exists, the settings observer. If the
     * location service is absent, both stay null.
     */
    private void initLocationManager() {
        if (locationManager == null) {
            locationManager = (LocationManager) AppUtils.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager == null) {
            return;
        }
        if (locationObserver == null) {
            locationObserver = new LocationSettingObserver(this,null);
        }
    }

    /**
     * Performs the same two-sample computation as updateCpuUsage, except cpuUsage is not reset
     * first, so a sample without a delta keeps the previous figure.
     */
    private void updateCpuUsageSnapshot() {
        long[] cpuTimes = readCpuTimes();
        if (cpuTimes != null && cpuTimes.length > 0 && cpuTimes[0] != -1L) {
            if (cpuTotalTime == 0L && cpuProcessTime == 0L) {
                long total = cpuTimes[0];
                long process = readProcessCpuTime();
                if (total < 0 || process < 0) {
                    return;
                }
                cpuTotalTime = cpuTimes[0];
                cpuProcessTime = readProcessCpuTime();
                cpuIdleTime = cpuTimes[1];
            } else {
                long totalNow = cpuTimes[0];
                long processNow = readProcessCpuTime();
                long idleNow = cpuTimes[1];
                if (totalNow == -1L || processNow == -1L) {
                    logger.error("get total cpu time error");
                    return;
                }
                if (processNow > cpuProcessTime 
                        && totalNow > cpuTotalTime) {
                    cpuUsage =
                            ((float) (processNow - cpuProcessTime) 
                                    * 100.0F) / 
                                    (float) (totalNow - cpuTotalTime);
                    cpuNonIdleRate =
                            ((float) (totalNow - cpuTotalTime - (idleNow - cpuIdleTime))
                                    * 100.0F) 
                                    / (float) (totalNow - cpuTotalTime);
                    cpuTotalTime = totalNow;
                    cpuProcessTime = processNow;
                    cpuIdleTime = idleNow;
                }
            }
        }
    }

    /**
     * Runs "top -n 1" once and scans its output for the first line containing this process's id as
     * text. That line is split around the state letter R or S. If the part before the letter
     * contains '%', the percentage there is used; otherwise the first number after the letter is
     * used. The first value that passes the numeric check becomes cpuUsage and ends the scan, and
     * any failure is logged.
     */
    private void updateCpuFromTop() {
        Process process = null;
        BufferedReader bufferReader = null;
        String line = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        String percentSign = "%";
        String[] args = null;
        try {
            process = Runtime.getRuntime().exec("top -n 1");
            inputStream = process.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream, CHARSET_NAME);
            bufferReader = new BufferedReader(inputStreamReader, 120);
            while (true) {
                line = bufferReader.readLine();
                if (line == null) {
                    break;
                }
                String pid = String.valueOf(android.os.Process.myPid());
                if (line.contains(pid)) {
                    // An R anywhere in the line takes precedence over S when choosing the split
                    // letter.
                    if (line.contains("R")) {
                        args = line.split("R");
                    } else if (line.contains("S")) {
                        args = line.split("S");
                    }
                    if (args != null && args.length >= 2) {
                        String arg0 = args[0].trim();
                        String arg1 = args[1].trim();
                        String cpu = null;
                        if (arg0.contains(percentSign)) {
                            Matcher matcher = percentPattern.matcher(arg0);
                            if (matcher.find()) {
                                cpu = matcher.group().trim();
                                cpu = cpu.replace(percentSign, "");
                            }
                        } else {
                            Matcher matcher = numberPattern.matcher(arg1);
                            if (matcher.find()) {
                                cpu = matcher.group().trim();
                            }
                        }
                        if (!StringUtils.isEmpty(cpu) 
                                && StringUtils.isNumeric(cpu)) {
                            cpuUsage = Float.parseFloat(cpu);
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            logger.errorWithThrowable("getCpuState is error use exec top type",e);
        } finally {
            StringUtils.closeQuietly(bufferReader,inputStreamReader,inputStream);
        }
    }

    final double getLatitude() {
        return latitude;
    }

    final double getLongitude() {
        return longitude;
    }

    final float getAppMemory() {
        return appMemory;
    }

    /**
     * Recomputes app memory at once, outside the refreshState throttle.
     */
    final float refreshAppMemory() {
        updateAppMemory();
        return appMemory;
    }

    /**
     * Samples the CPU at once. On the very first call this only sets a baseline, so the fallback
     * value is returned.
     */
    final float refreshCpuUsage() {
        updateCpuUsage();
        return getCpuUsage();
    }

    /**
     * Values above 100, including positive infinity, return 94.99. Zero or negative values,
     * including negative infinity, return randomFallbackValue. NaN fails both comparisons and the
     * finite check, so it returns 99.0.
     */
    final float getCpuUsage() {
        // 无法获取cpu信息时返回随机值
        if (cpuUsage <= 0.0F) {
            return randomFallbackValue();
        }
        if (cpuUsage > 100.0F) {
            return 94.99F;
        }
        if (!Float.isNaN(cpuUsage) && !Float.isInfinite(cpuUsage)) {
            return cpuUsage;
        }
        return 99.0F;
    }

    final float getAvailMemory() {
        return availMemory;
    }

    final float getCpuNonIdleRate() {
        return cpuNonIdleRate;
    }

    final float getFreeStorage() {
        return freeStorage;
    }

    /**
     * Prefers the broadcast value, then the last nonzero one, then on API 21 and later
     * BATTERY_PROPERTY_CAPACITY, which also seeds both fields. With none of these available, or on
     * any exception, it returns 1.
     */
    final int getBatteryLevel() {
        try {
            if (batteryLevel != 0) {
                return batteryLevel;
            } else if (cachedBatteryLevel != 0) {
                return cachedBatteryLevel;
            } else if (Build.VERSION.SDK_INT >= 21) {
                BatteryManager bm = (BatteryManager) 
                        AppUtils.getAppContext().getSystemService(
                                "batterymanager");
                int capacity = bm.getIntProperty(
                        BatteryManager.BATTERY_PROPERTY_CAPACITY);
                if (capacity != 0) {
                    cachedBatteryLevel = capacity;
                    batteryLevel = capacity;
                    return capacity;
                }
            }
        } catch (Throwable e) {
        }
        return 1;
    }

    /**
     * 获取屏幕方向
     * @return byte
     */
    public final byte getOrientation() {
        return orientation;
    }

    /**
     * 判断gps开关是否打开
     * @return boolean
     */
    public final boolean isGpsEnabled() {
        return gpsEnabled;
    }

    public final boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    public final boolean isAutoRotateOff() {
        return autoRotateOff;
    }

    /**
     * Uses the flags to release only registered objects. The GPS listener is released separately
     * by unregisterGpsListener.
     */
    final void unregisterListeners() {
        if (context != null) {
            if (batteryReceiver != null && receiverRegistered) {
                context.unregisterReceiver(batteryReceiver);
                receiverRegistered = false;
            }
        }

        // 注销gps开关状态的获取
        if (context != null) {
            if (contentResolver != null) {
                if (locationObserver != null && observerRegistered) {
                    contentResolver.unregisterContentObserver(
                            locationObserver);
                    observerRegistered = false;
                }
            }
        }
    }

    /**
     * Recomputes GPS, Bluetooth, auto-rotate, memory, CPU, orientation and free storage when more
     * than 5000 ms have passed since the last completed refresh. lastUpdateTime is written last,
     * so a refresh that throws is retried on the next call. With lastUpdateTime at 0, the first
     * call runs whenever uptime exceeds 5000 ms.
     */
    final void refreshState() {
        try {
            long now = SystemClock.elapsedRealtime();
            if (now - lastUpdateTime > UPDATE_INTERVAL_MS) {
                // 检查gps开关的状态
                if (StringUtils.hasPermission(AppUtils.getAppContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    initLocationManager();
                    gpsEnabled = locationManager.isProviderEnabled("gps");
                } else {
                    logger.info(
                            "gps permission Manifest.permission.ACCESS_FINE_LOCATION is no !");
                }
                // 蓝牙开关
                if (StringUtils.hasPermission(context, Manifest.permission.BLUETOOTH)) {
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (bluetoothAdapter == null) {
                        logger.error(
                                "BluetoothAdapter is null while getting Bluetooth switch");
                    } else {
                        bluetoothEnabled = bluetoothAdapter.isEnabled();
                    }
                }
                // 自动旋转
                try {
                    if (contentResolver == null) {
                        contentResolver = AppUtils.getAppContext().getContentResolver();
                    }
                    if (contentResolver != null) {
                        int autoRotation = Settings.System.getInt(contentResolver,
                                Settings.System.ACCELEROMETER_ROTATION);
                        if (autoRotation == 0) {
                            autoRotateOff = true;
                        } else {
                            autoRotateOff = false;
                        }
                    }
                } catch (Throwable ignored) {
            
                }
                // 当前应用内存
                updateAppMemory();
                // 手机内存
                try {
                    if (activityManager == null) {
                        activityManager = (ActivityManager) AppUtils.getAppContext().getSystemService("activity");
                    }
                    if (activityManager != null) {
                        if (memoryInfo == null) {
                            memoryInfo = new ActivityManager.MemoryInfo();
                        }
                        activityManager.getMemoryInfo(memoryInfo);
                        availMemory = (float) ((double) memoryInfo.availMem / 1024.0D / 1024.0D);
                    }
                } catch (Throwable ignored) {
                
                }
                // Cpu
                updateCpuUsage();
                // 横屏
                Configuration conf = AppUtils.getAppContext().getResources().getConfiguration();
                // Any configuration other than landscape counts as portrait here.
                if (conf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    orientation = ORIENTATION_LANDSCAPE;
                } else {
                    orientation = ORIENTATION_PORTRAIT;
                }
                String sdCardPath = StringUtils.getStoragePath();
                // 剩余空间
                if (sdCardPath != null) {
                    try {
                        // For example, 1073741824 free bytes gives 1024.0 MiB.
                        freeStorage = (float) ((double) (new File(sdCardPath)).getFreeSpace() / 1024.0D / 1024.0D);
                    } catch (Throwable ignored) {
                
                    }
                }
                lastUpdateTime = now;
            }
        } catch (Throwable t) {
            logger.errorWithThrowable("DeviceStateInfo update Exception ",t);
        }
    }
}
