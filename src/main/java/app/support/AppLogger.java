/*
 * Static logging facade over the Mars xlog library; every level method drops messages silently
 * until init has run with a non-null context. init opens a file appender in an "xlog" folder under
 * the app storage path and optionally echoes to the console.
 */
package app.support;

import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppLogger {
    static {
        // The native libraries load on first use of the class; if either is missing, class
        // initialisation fails.
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");
    }

    private static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void debug(String tag, String msg) {
        if (initialized.get()) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (initialized.get()) {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (initialized.get()) {
            Log.i(tag, msg);
        }
    }

    /**
     * A null context leaves logging off, and a later call with a context can still turn it on.
     */
    public static void init(Context context, boolean open) {
        if (initialized.get()) return;
        if (context == null) return;
        Xlog.appenderOpen(0, 0,
                "", StoragePaths.getStoragePath(context) + "xlog",
                "tsl", 0, "");
        Xlog.setConsoleLogOpen(open);
        Log.setLogImp(new Xlog());
        initialized.set(true);
    }

    public static void verbose(String tag, String msg) {
        if (initialized.get()) {
            Log.v(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (initialized.get()) {
            Log.w(tag, msg);
        }
    }

}
