// Stand-in for OkServer (com.lzy.okserver; not served): the download task pool, a real ThreadPoolExecutor.
package com.lzy.okserver;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final ThreadPoolExecutor threadPool =
            new ThreadPoolExecutor(3, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }
}
