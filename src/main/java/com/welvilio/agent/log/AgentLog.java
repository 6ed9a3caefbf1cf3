/*
 * Static logging facade: each call first checks the logEnabled flag on the shared TimeUtils
 * instance and, only when it is set, forwards the message to the process-wide logger from
 * LogManager.
 */
package com.welvilio.agent.log;

/**
 * 系统日志输出controller
 */
public final class AgentLog {
    /**
     * Fetched once at class load; LogManager always returns the same wrapper and only swaps its
     * delegate, so a later setLogger still takes effect here.
     */
    private static Logger2 logger = LogManager.getLogger();

    /**
     * The message is passed as a format string with no arguments, so a '%' in it still goes
     * through String.format in the delegate.
     */
    public static void info(String msg) {
        if (com.welvilio.agent.config.TimeUtils.getInstance().logEnabled.get())
            logger.info(msg);
    }

    public static void warn(String msg) {
        if (com.welvilio.agent.config.TimeUtils.getInstance().logEnabled.get())
            logger.warn(msg);
    }

    public static void error(String msg) {
        if (com.welvilio.agent.config.TimeUtils.getInstance().logEnabled.get())
            logger.error(msg);
    }

    private static void debug(String msg) {
        if (com.welvilio.agent.config.TimeUtils.getInstance().logEnabled.get())
            logger.debug(msg);
    }

    public static void errorWithThrowable(String msg, Throwable thr) {
        if (com.welvilio.agent.config.TimeUtils.getInstance().logEnabled.get())
            logger.errorWithThrowable(msg, thr);
    }
}
