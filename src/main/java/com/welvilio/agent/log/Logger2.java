/*
 * Logging contract implemented by the file, logcat, no-op and synchronized loggers, with five
 * numeric levels where a larger value lets more messages through.
 */
package com.welvilio.agent.log;

/**
 * 系统输出日志接口类
 */
public interface Logger2 {
    /**
     * E.g. at level 3 (INFO) info, warn and error are written while debug and verbose are not.
     */
    int LEVEL_DEBUG = 5;
    int LEVEL_VERBOSE = 4;
    int LEVEL_INFO = 3;
    int LEVEL_WARN = 2;
    int LEVEL_ERROR = 1;

    /**
     * 设置日志输出级别，默认为5（DEBUG）
     *
     * @param level 1~5 5为打印全部日志
     */
    void setLevel(int level);

    /**
     * 获取日志级别
     */
    int getLevel();

    /**
     * 输出普通日志
     */
    void debug(String format, Object... obj);

    void verbose(String format, Object... obj);

    void info(String format, Object... obj);

    void infoDev(String msg);

    void warn(String format, Object... obj);

    void error(String format, Object... obj);

    void errorWithThrowable(String msg, Throwable thr);
}
