/*
 * Writes log lines to a file: each enabled call formats its message, stamps it with the time and
 * level, and flushes it to one PrintWriter opened at construction. The level field filters which
 * calls reach writeLog, and error also hands the formatted message to the exception callback held
 * by TimeUtils. The writer, date and formatter are shared by all calls, so concurrent use needs
 * outside locking such as SynchronizedLogger.
 */
package com.welvilio.agent.log;

import android.text.TextUtils;

import com.welvilio.agent.android.Welvilio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 输出日志文件 logger 接口实现类，支持按级别输出日志
 */
public final class FileLogger implements Logger2 {
    private int level = Logger2.LEVEL_DEBUG;
    private final PrintWriter writer;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Date date = new Date();

    //通过文件路径构造
    public FileLogger(String logPath) {
        File f = new File(logPath);

        try {
            if (!f.exists())
                f.createNewFile();

            // FileOutputStream without an append flag truncates an existing file, so each new
            // FileLogger starts with an empty log; any failure here is rethrown unchecked.
            this.writer = new PrintWriter(new FileOutputStream(logPath));
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    @Override
    public final void debug(String format, Object... args) {
        // Only exact DEBUG passes, which is the same as level >= DEBUG because setLevel allows
        // nothing higher.
        if (this.level == Logger2.LEVEL_DEBUG)
            writeLog("debug", format, args);
    }

    @Override
    public final void verbose(String format, Object... args) {
        if (this.level >= Logger2.LEVEL_VERBOSE)
            writeLog("verbose", format, args);
    }

    @Override
    public final void info(String format, Object... args) {
        if (this.level >= Logger2.LEVEL_INFO)
            writeLog("info", format, args);
    }

    @Override
    public final void infoDev(String msg) {

    }

    @Override
    public final void warn(String format, Object... args) {
        if (this.level >= Logger2.LEVEL_WARN)
            writeLog("warn", format, args);
    }

    @Override
    public final void error(String format, Object... args) {
        // The callback runs before and apart from the level check and receives the already
        // formatted text; anything it throws is swallowed so the log line is still written.
        Welvilio.ExceptionCallback callback = com.welvilio.agent.config.TimeUtils.getInstance().getExceptionCallback();
        if (null != callback) {
            try {
                String info = String.format(format, args);
                callback.ExceptionHandler(info);
            } catch (Throwable t) {
            }
        }
        if (this.level > 0)
            writeLog("error", format, args);
    }

    /**
     * If formatting fails, the raw template is written unchanged; a null or empty template becomes
     * an error entry carrying the exception text. Example: ("x=%d", 5) at info gives a line shaped
     * like "yyyy-MM-dd HH:mm:ss [info] x=5".
     */
    private void writeLog(String level, String format, Object... args) {
        try {
            format = String.format(format, args);
        } catch (Throwable t) {
            if (TextUtils.isEmpty(format)) {
                level = "error";
                format = "write log format error: " + t.toString();
            }
        }

        this.date.setTime(System.currentTimeMillis());

        try {
            writer.write(this.dateFormat.format(this.date) + " [" + level + "] " + format + "\n");
            writer.flush();
        } catch (Throwable t) {
            t.printStackTrace();
            writer.write(this.dateFormat.format(this.date) + " [" + level + "] " + t.getMessage() + "\n");
            writer.flush();
        }
    }

    @Override
    public final void errorWithThrowable(String msg, Throwable throwable) {
        if (this.level > 0) {
            // Called with no arguments, so msg still passes through String.format; the stack trace
            // follows on the next lines before the final flush.
            writeLog("error", msg);
            if (throwable != null)
                throwable.printStackTrace(writer);
            writer.flush();
        }
    }

    @Override
    public final int getLevel() {
        return level;
    }

    @Override
    public final void setLevel(int level) {
        // Accepts 1 through 5; e.g. 0 or 6 throws and the previous level stays.
        if (level > Logger2.LEVEL_DEBUG || level <= 0)
            throw new IllegalArgumentException("Log level is not between ERROR and DEBUG");

        this.level = level;
    }

}
