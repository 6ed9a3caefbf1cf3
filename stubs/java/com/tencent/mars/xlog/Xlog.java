/*
 * Stand-in for Mars xlog (native library, can't load on a JVM): appends plain text lines to
 * <logDir>/<prefix>_<yyyyMMdd>.xlog, and echoes them to the console when that is switched on.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    private static File logFile;
    private static boolean console;

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays, String pubKey) {
        // Level, mode, cacheDir, cacheDays and pubKey are ignored here, but xlog applies them.
        new File(logDir).mkdirs();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        logFile = new File(logDir, namePrefix + "_" + day + ".xlog");
    }

    public static void setConsoleLogOpen(boolean open) {
        console = open;
    }

    @Override
    public synchronized void log(char level, String tag, String msg) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + level + "/" + tag + ": " + msg + "\n";
        if (console) {
            System.out.print(line);
        }
        if (logFile == null) {
            return;
        }
        try (FileWriter w = new FileWriter(logFile, true)) {
            w.write(line);
        } catch (IOException ignored) {
            // a log line that can't be written is dropped, as a full disk drops it on a device
        }
    }
}
