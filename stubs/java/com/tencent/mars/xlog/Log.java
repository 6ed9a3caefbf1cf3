/* Stand-in for Mars xlog (native library, can't load on a JVM): the static log facade. */
package com.tencent.mars.xlog;

/**
 * The Mars facade itself logs to logcat until setLogImp is called.
 */
public class Log {
    public interface LogImp {
        void log(char level, String tag, String msg);
    }

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    private static void log(char level, String tag, String msg) {
        // Lines are dropped while no LogImp is set.
        if (logImp != null) {
            logImp.log(level, tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        log('V', tag, msg);
    }

    public static void d(String tag, String msg) {
        log('D', tag, msg);
    }

    public static void i(String tag, String msg) {
        log('I', tag, msg);
    }

    public static void w(String tag, String msg) {
        log('W', tag, msg);
    }

    public static void e(String tag, String msg) {
        log('E', tag, msg);
    }
}
