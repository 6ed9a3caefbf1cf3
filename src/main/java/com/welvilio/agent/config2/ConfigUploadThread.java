/*
 * Background thread that turns one request bean into JSON, gzips it when the agent's gzip flag is
 * on, and hands the bytes to the owner's sendConfig. Because sendConfig runs here, its network I/O
 * and ten-second retry sleeps block this thread rather than the caller of sendCrashLogs.
 */
package com.welvilio.agent.config2;

import com.welvilio.agent.android.business.entity.transfer.SDKRequestBean;
import com.welvilio.agent.util.StringUtils;
import com.welvilio.agent.config.TimeUtils;
import com.welvilio.agent.util.GzipUtils;

final class ConfigUploadThread extends Thread {
    private ConfigCrashReporter owner;
    private SDKRequestBean requestBean;

    ConfigUploadThread(ConfigCrashReporter tool, SDKRequestBean bean) {
        this.owner = tool;
        this.requestBean = bean;
    }


    @Override
    public final void run() {
        try {
            String requestStr = StringUtils.toJson(requestBean);
            if (TimeUtils.getInstance().debugLogEnabled.get()) {
                String logCrashRequst = StringUtils.formatForLog(requestBean.toString());
                owner.logger.info("Config self crash request  : \n  %s", logCrashRequst);
                String logCrashRequstStr = StringUtils.formatForLog(requestStr);
                owner.logger.info("Config self crash request parse: \n  %s", logCrashRequstStr);
            }
            byte request[] = requestStr.getBytes();
            if (TimeUtils.getInstance().isGzipEnabled()) {
                owner.logger.debug("before config compress size: " + request.length);
                byte[] gzipRequst = GzipUtils.compress(request);
                owner.logger.debug("after config compress size: " + gzipRequst.length);
                request = gzipRequst;
            }
            // Any Throwable from serialization, compression or sending is caught and logged below,
            // so the thread ends without propagating it.
            owner.sendConfig(request);
        } catch (Throwable e) {
            owner.logger.error("Config self crash request is " + e);
        }
    }
}
