/*
 * Gathers crash logs together with device, network, last-exit and gray-release data into one
 * request, hands it to a background upload thread, and POSTs the resulting bytes to the configured
 * URL. sendCrashLogs builds the request and returns at once. The thread serializes the request and
 * calls back into sendConfig, which on a 2xx status tells the listener to delete the stored
 * crashes. Any other status or thrown error goes through retrySend, which waits ten seconds and
 * calls sendConfig again, so each retry nests inside the failing call. The retry counter lives on
 * the instance and is shared by every upload it makes.
 */
package com.welvilio.agent.config2;

import android.content.Context;
import android.text.TextUtils;

import com.welvilio.agent.android.Agent;
import com.welvilio.agent.android.business.entity.CrashLogBean;
import com.welvilio.agent.android.business.entity.transfer.ConfigRequestBean;
import com.welvilio.agent.android.business.entity.transfer.SDKProtoHeaderBean;
import com.welvilio.agent.android.business.entity.transfer.SDKRequestBean;
import com.welvilio.agent.crash.CrashCleanCallback;
import com.welvilio.agent.util.StringUtils;
import com.welvilio.agent.config.JvmExitUploadTask;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.device.DeviceInfoManager;
import com.welvilio.agent.log.Logger2;
import com.welvilio.agent.util.GzipUtils;
import com.welvilio.agent.util.PreferenceUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public class ConfigCrashReporter {

    /**
     * Cap on retries across the instance's lifetime: retryCount is set to zero only in the
     * constructor and grows by one per retry, so once five retries have failed, later failures are
     * only logged.
     */
    private static final int MAX_RETRY_COUNT = 5;
    private static int CODE_104 = 104;
    private static int CODE_110 = 110;
    private static int CODE_111 = 111;
    private static int CODE_653 = 653;
    private static int CODE_653_DUPLICATE = 653;
    private static int CODE_641 = 641;
    private static int CODE_641_DUPLICATE = 641;
    private static int CODE_642 = 642;
    private static int CODE_643 = 643;
    private static int CODE_600 = 600;
    private static int CODE_MINUS_1 = -1;
    private static int CODE_MINUS_2 = -2;
    private static int CODE_MINUS_3 = -3;
    private static int CODE_MINUS_4 = -4;
    private static int CODE_MINUS_5 = -5;
    private static int CODE_MINUS_6 = -6;
    private static int CODE_MINUS_7 = -7;
    private static int CODE_MINUS_8 = -8;
    private static int CODE_MINUS_9 = -9;
    private static int CODE_MINUS_10 = -10;
    private static int CODE_MINUS_11 = -11;
    private static int CODE_MINUS_12 = -12;
    private static int CODE_MINUS_13 = -13;
    private static int CODE_MINUS_14 = -14;
    private static int CODE_MINUS_15 = -15;
    private static int CODE_MINUS_16 = -16;
    private Context context;
    private CrashCleanCallback listener;
    Logger2 logger;
    private int retryCount;
    private String configUrl;
    private HostnameVerifier hostnameVerifier;
    private X509Certificate certificate;
    private static int STATUS_1 = 1;
    private static int STATUS_2 = 2;
    private static int STATUS_3 = 3;
    private static int STATUS_4 = 4;
    private static int STATUS_600 = 600;
    private static int STATUS_641 = 641;
    private static int STATUS_642 = 642;
    private static int STATUS_643 = 643;
    private static int STATUS_652 = 652;
    private static int STATUS_653 = 653;
    private static int STATUS_659 = 659;
    private static int STATUS_660 = 660;
    private static int STATUS_691 = 691;
    private static int STATUS_652_DUPLICATE = 652;
    private static int STATUS_659_DUPLICATE = 659;
    private static int STATUS_659_SECOND_DUPLICATE = 659;
    private static int STATUS_125 = 125;
    private static int STATUS_102 = 102;
    
    public ConfigCrashReporter(Context context, Logger2 log, CrashCleanCallback listener) {
        retryCount = 0;
        hostnameVerifier = new ConfigHostnameVerifier(this);
        this.context = context;
        logger = log;
        this.listener = listener;
    }

    private boolean isEnabled() {

        return false;
    }

    /**
     * Built fresh for each request, so the app token, device info and SDK version reflect their
     * values at send time.
     */
    private static SDKProtoHeaderBean buildProtoHeader() {
        SDKProtoHeaderBean protoHeader = new SDKProtoHeaderBean();
        protoHeader.mApplicationToken = TimeUtils.getInstance().getAppToken();
        protoHeader.mDeviceInfo = DeviceInfoManager.getInstance().getDeviceInfo();
        protoHeader.mSdkVersion = Agent.getAgentVersion();
        return protoHeader;
    }

    /**
     * Runs on the upload thread and increments the counter before sleeping 10 000 ms, then calls
     * sendConfig, which may call back here. Example: if the server always fails, there is one
     * first attempt plus five retries, with about 50 s of sleep in total. After that the count is
     * 5 and the check fails. An interrupt during the sleep is caught and logged, which ends the
     * chain.
     */
    private void retrySend(byte[] bytes) {
        if (retryCount < MAX_RETRY_COUNT) {
            try {
                logger.error("config self crash trying ... count:" + retryCount);
                retryCount++;
                Thread.sleep(1000 * 10L);
                sendConfig(bytes);
            } catch (Throwable e) {
                logger.error("config self crash error:" + e);
            }
        }
    }

    /**
     * Leaves every field at its default, including logger, listener and the verifier.
     */
    public ConfigCrashReporter() {
    }

    /**
     * Returns right after starting the upload thread, so success or failure shows only through the
     * listener and the log.
     */
    public final void sendCrashLogs(List<CrashLogBean> crashLog) {
        if (TimeUtils.getInstance().debugLogEnabled.get()) {
            logger.info("****************************************************************************");
            logger.info("************************* print Config Crash Request info *************************");
            logger.info("****************************************************************************");
        }

        ConfigRequestBean configRequest = new ConfigRequestBean();
        configRequest.mDeviceStateInfo = DeviceInfoManager.getInstance().getDeviceStateInfo();
        configRequest.mNetStateInfo = DeviceInfoManager.getInstance().getNetStateInfo();
        configRequest.mIsRetry = false;
        // A stored exit time of 0 is treated as absent, so mLastExitTime keeps its bean default.
        long exitTime = JvmExitUploadTask.getLongPref("exitTime");
        if (0 != exitTime) {
            configRequest.mLastExitTime = exitTime;
        }
        configRequest.mCrashLog = crashLog;
        String grayid = PreferenceUtils.getString(context, "GrayID", "mGrayID");
        // The literal string "null" is handled like an empty value, so the request carries ""
        // rather than that text.
        if ("null".equals(grayid) || TextUtils.isEmpty(grayid)) {
            grayid = "";
        }
        configRequest.mGrayID = grayid;
        SDKRequestBean sdkRequest = new SDKRequestBean();
        sdkRequest.mSdkProtoHeader = buildProtoHeader();
        sdkRequest.mConfigRequest = configRequest;

        ConfigUploadThread uploadThread = new ConfigUploadThread(this, sdkRequest);
        uploadThread.start();
    }

    void sendConfig(byte[] bytes) {
        OutputStream output = null;
        InputStream input = null;
        URLConnection connection = null;

        String strConfigUrl = TimeUtils.getInstance().getConfigUrl();
        boolean isHttp = strConfigUrl.startsWith("http://");
        try {

            URL url = new URL(strConfigUrl);
                if (TimeUtils.getInstance().debugLogEnabled.get())
                logger.info("config url" + "：" + strConfigUrl);
            connection = url.openConnection();
            if(isHttp){
                ((HttpURLConnection)connection).setRequestMethod("POST");
            }else{
                ((HttpsURLConnection)connection).setHostnameVerifier(hostnameVerifier);
                ((HttpsURLConnection)connection).setRequestMethod("POST");
            }

            // This is the same flag ConfigUploadThread checks before gzipping the body, so these
            // headers go with a compressed payload.
            if (TimeUtils.getInstance().isGzipEnabled()) {
                connection.setRequestProperty("Br-Accept-Encoding", "gzip");
                connection.setRequestProperty("Br-Content-Encoding", "gzip");
            }
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestProperty("Host", url.getHost());
            connection.setReadTimeout(1000 * 10);
            connection.setConnectTimeout(1000 * 10);
            connection.setRequestProperty("ProtoType", "json");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            
            // With a null body the request is sent without writing any payload.
            if (bytes != null) {
                output = connection.getOutputStream();
                output.write(bytes);
                output.flush(); 
            }

            int responseCode = isHttp ? ((HttpURLConnection)connection).getResponseCode() : ((HttpsURLConnection)connection).getResponseCode();

            // Any 2xx status counts as delivered. The response body is read only for logging, and
            // the crashes are deleted whatever it contains.
            if (responseCode >= 200 && responseCode < 300) {
                input = connection.getInputStream();
                String responseStr = readResponse(connection, input);
				
				
                if (listener != null) {
                    listener.deleteCrashes();
                }
                if (TimeUtils.getInstance().debugLogEnabled.get())
                logger.debug("config success,and delete crashes catch. response code:" + StringUtils.formatForLog(responseStr));
            } else {
                if (TimeUtils.getInstance().debugLogEnabled.get())
                logger.error("service fail，retry config " + retryCount + " times. response code：" + responseCode);
                // The retry runs inside this call, so it finishes before this attempt's streams
                // are closed in finally.
                retrySend(bytes);
            }

        } catch (Throwable e) {
        	 logger.errorWithThrowable("network fail，retry config " + retryCount + " times. throw the exception: " , e);
            retrySend(bytes);
        } finally {
            // the first failing close stops the remaining cleanup
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
                if (connection != null) {
                    if (isHttp ) {
                        ((HttpURLConnection)connection).disconnect();
                    }else{
                        ((HttpsURLConnection)connection).disconnect();
                    }
                }
            } catch (Throwable e) {
            }
        }

    }

    /**
     * Returns "" when either argument is null. An IOException mid-read keeps the bytes read so
     * far. A gzip Br-Content-Encoding header triggers decompression, and if that throws, the raw
     * bytes are returned. The bytes become a String using the platform default charset.
     */
    private String readResponse(URLConnection connection, InputStream input) {
        if (connection == null || input == null) {
            return "";
        }

        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        byte[] response = output.toByteArray();
        if (response != null) {
            String encoding = connection.getHeaderField("Br-Content-Encoding");
            if (encoding != null && encoding.equals("gzip")) {
                try {
                    response = GzipUtils.decompress(response);
                } catch (Throwable e) {
                    logger.errorWithThrowable("decompress gzip exeption:",e);
                }
            }
        }

        return new String(response);

    }
}
