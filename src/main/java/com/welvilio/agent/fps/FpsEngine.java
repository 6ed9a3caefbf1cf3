/*
 * Measures screen refresh timing by re-arming a one-shot Choreographer frame callback on a
 * dedicated HandlerThread and passing each frame timestamp to the registered FpsListener objects.
 * Registering the first listener starts the worker thread and posts the first callback. Removing
 * the last listener stops it, and so does an agent stop seen on a frame. Every cross-thread step
 * goes through FrameHandler messages: a post request makes the worker's Choreographer call
 * FpsFrameCallback, which calls doFrame, which queues the timestamp for handleDoFrame and asks for
 * the next callback.
 */
package com.welvilio.agent.fps;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

import com.welvilio.agent.config.AgentContext;
import com.welvilio.agent.log.LogManager;
import com.welvilio.agent.model.ServiceRegistry;

import java.util.Iterator;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class FpsEngine extends ServiceRegistry {

    /**
     * Lazy holder: the single engine is built on the first getInstance call.
     */
    static final class InstanceHolder {
        private static final FpsEngine INSTANCE = new FpsEngine();
    }

    /**
     * Converts Choreographer nanosecond timestamps into milliseconds, e.g. 16000000 ns is 16 ms.
     */
    private static final int NANOS_PER_MILLI = 1000000;

    // 线程间消息标识
    private static final byte MSG_DO_FRAME = 0;
    private static final byte MSG_POST_CALLBACK = 1;
    private static final byte MSG_REMOVE_CALLBACK = 2;

    /**
     * Created by startWorker and posted to the worker thread's Choreographer; it is null after
     * stopWorker.
     */
    private Choreographer.FrameCallback frameCallback;
    // 子线程用于绘制处理
    private HandlerThread workerThread;
    // 子线程用于帧刷新时间处理
    Handler handler;
    /**
     * Millisecond time of the first frame in the current measuring window; 0 means no window has
     * begun.
     */
    long frameStartMs;

    /**
     * Runs on the worker looper and turns each message code into the matching engine call, so
     * Choreographer posting, callback removal and listener notification all happen on that thread.
     */
    final class FrameHandler extends Handler {

        private FpsEngine engine;

        FrameHandler(Looper looper) {
            super(looper);
            this.engine = FpsEngine.this;
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_POST_CALLBACK:
                    engine.postFrameCallback((Long) msg.obj);
                    break;
                case MSG_DO_FRAME:
                    engine.handleDoFrame((Long) msg.obj);
                    break;
                case MSG_REMOVE_CALLBACK:
                    engine.removeFrameCallback();
                    break;
                default:
                    break;
            }
        }
    }

    public static FpsEngine getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private FpsEngine() {
    }

    /**
     * Builds the worker thread, its FrameHandler and the frame callback, then asks for the first
     * callback with no delay; a failure is only logged, and isWorkerReady stays false if the
     * handler was never created.
     */
    private void startWorker() {
        try {
            LogManager.getLogger().info("fps engine is start.");
            // 初始化子线程HandlerThread
            workerThread = new HandlerThread("BR-FpsEngine-Thread");
            if (!workerThread.isAlive()) {
                // 启动子线程
                workerThread.start();
                // 获取子线程looper
                if (workerThread.getLooper() != null) {
                    handler = new FrameHandler(workerThread.getLooper());
                }
            }
            frameCallback = new FpsFrameCallback(this);

            startFrameListening(0L);
        } catch (Throwable e) {
            LogManager.getLogger().error("fps engine startWorker error ", e);
        }
    }

    private void stopWorker() {
        try {
            LogManager.getLogger().info("fps engine is stop.");
            stopFrameListening();
            if (workerThread != null) {
                workerThread.quit();
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            LogManager.getLogger().error("fps engine stopWorker error ", e);
        } finally {
            // Cleared in finally so isWorkerReady reports false even if quitting throws, which
            // turns later start and stop requests into no-ops.
            workerThread = null;
            handler = null;
            frameCallback = null;
        }
    }

    final boolean isWorkerReady() {
        boolean isReady = false;
        try {
            // Needs the thread and handler to exist and both loopers to be available; any
            // exception counts as not ready.
            isReady = workerThread != null && handler != null && workerThread.isAlive() && workerThread.getLooper() != null && handler.getLooper() != null;
        } catch (Throwable e) {
            isReady = false;
        }
        return isReady;
    }

    @Override
    public final void registerService(Object listener) {
        // An argument that is not an FpsListener throws ClassCastException here.
        registerListener((FpsListener) listener);
    }

    @Override
    public final void unRegisterService(Object listener) {
        unregisterListener((FpsListener) listener);
    }

    @Override
    public final void notifyService(Object frameTimeNanos) {
        notifyListeners((Long) frameTimeNanos);
    }

    public final void registerListener(FpsListener listener) {
        super.registerService(listener);
        // 单实例，当且仅当第一次有注册时，才初始化监听
        if (services.size() == 1) {
            startWorker();
        }
    }

    public final void unregisterListener(FpsListener listener) {
        super.unRegisterService(listener);
        if (isEmptyServices()) {
            stopWorker();
        }
    }

    public final synchronized void startFrameListening(long delayMillis) {
        try {
            Message m = Message.obtain();
            m.what = MSG_POST_CALLBACK;
            m.obj = delayMillis;
            // Without a ready worker the request is dropped silently, so calls before start or
            // after stop do nothing.
            if (!isWorkerReady()) {
                return;
            }
            handler.sendMessage(m);
        } catch (Throwable e) {
            LogManager.getLogger().error("fps engine startFrameListening error ", e);
        }
    }

    private void postFrameCallback(long delayMillis) {
        try {
            // Runs on the worker thread through FrameHandler; Choreographer.getInstance returns
            // the instance for the calling thread's looper, so frames are also delivered on the
            // worker thread.
            if (Looper.myLooper() != null && frameCallback != null) {
                // 在子线程中注册时间监听
                Choreographer.getInstance().postFrameCallbackDelayed(frameCallback, delayMillis);
            }
        } catch (Throwable ignored) {
        }
    }

    public final synchronized void stopFrameListening() {
        try {
            Message m = Message.obtain();
            m.what = MSG_REMOVE_CALLBACK;
            if (!isWorkerReady()) {
                return;
            }
            handler.sendMessage(m);
        } catch (Throwable e) {
            LogManager.getLogger().error("fps engine stopFrameListening error ", e);
        }
    }

    private void removeFrameCallback() {
        try {
            if (Looper.myLooper() != null && frameCallback != null) {
                Choreographer.getInstance().removeFrameCallback(frameCallback);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void handleDoFrame(long frameTimeNanos) {
        try {
            // Checked on every frame so the loop ends itself once no listener remains or the agent
            // reports it has stopped.
            if (isEmptyServices() || AgentContext.getInstance().isStopped()) {
                stopFrameListening();
                stopWorker();
                return;
            }
            notifyListeners(frameTimeNanos);
        } catch (Throwable e) {
            LogManager.getLogger().info("fps engine handleDoFrame is error: ", e);
        }
    }

    private void notifyListeners(Long frameTimeNanos) {
        if (frameTimeNanos == null) {
            return;
        }
        // Listeners are called on the worker thread while the registry's read lock is held.
        lock.readLock().lock();
        try {
            Iterator iterator = services.iterator();
            while (iterator.hasNext()) {
                FpsListener listener = (FpsListener) iterator.next();
                listener.onFrame(frameTimeNanos);
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 绘制刷新处理
     *
     * @param frameTimeNanos 当前绘制时间
     * @param delayTime      大于0时，超过该时长后暂停，并延迟该时长后重新监听
     */
    void doFrame(long frameTimeNanos, long delayTime) {
        if (frameStartMs == 0) {
            frameStartMs = frameTimeNanos / NANOS_PER_MILLI;
            LogManager.getLogger().info("fps engine doFrame is start ");
        }
        // Example: with delayTime 5000, a first frame at 2000000000 ns sets frameStartMs to 2000.
        // A frame at 7000000000 ns gives 7000 - 2000 = 5000, so the window ends, frameStartMs
        // resets and the next callback is delayed 5000 ms. FpsFrameCallback passes 0, which skips
        // this branch.
        if (delayTime > 0 && (frameTimeNanos / NANOS_PER_MILLI - frameStartMs) >= delayTime) {
            LogManager.getLogger().info("fps engine doFrame is onPause ");
            frameStartMs = 0;
            startFrameListening(delayTime);
            return;
        }

        // 每次刷新发送消息到处理线程
        Message m = Message.obtain();
        m.what = MSG_DO_FRAME;
        m.obj = frameTimeNanos;
        Handler h = handler;
        if (isWorkerReady() && h != null) {
            h.sendMessage(m);
        }
        // Choreographer frame callbacks fire only once, so the next frame has to be requested
        // after each one.
        startFrameListening(0L);
    }
}
