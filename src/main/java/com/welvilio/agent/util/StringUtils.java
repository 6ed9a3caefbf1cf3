package com.welvilio.agent.util;

import java.io.Closeable;
import java.io.InputStream;

public final class StringUtils {

    /**
     * The logcat dump read on a worker thread, waiting at most timeoutMs; "" when none came in time.
     */
    public static String getLogcatInfo(int timeoutMs) {
        LatchedThread thread = new LatchedThread(timeoutMs, new LogcatReader());
        thread.startAndWait();
        Object result = thread.getResult();
        // Any non-null result is turned into text with toString.
        return result == null ? "" : result.toString();
    }

    /**
     * Reads the stream to its end on a thread of its own, so the process writing it never blocks.
     */
    public static void drainStream(InputStream in) {
        new Thread(new StreamDrainer(in), "BR_drain").start();
    }

    public static void closeQuietly(Closeable... closeables) {
        // Each closeable gets its turn: nulls are skipped and a failed close doesn't stop the
        // rest.
        for (Closeable closeable : closeables) {
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
