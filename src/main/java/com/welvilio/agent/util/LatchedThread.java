/*
 * Runs a Supplier on a new thread and lets the caller wait a bounded time for it: startAndWait
 * starts the thread and blocks on a one-count latch that run counts down after storing the result.
 * getResult is meant to be read after startAndWait and returns null if the wait timed out, the
 * supplier returned null, or no supplier was given.
 */
package com.welvilio.agent.util;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * countdownLatch线程(500毫秒超时)
 */
public final class LatchedThread extends NamedThread {
	private static final String NAME = "CDL";
	private CountDownLatch latchReference = null;
	private Supplier computationReference = null;
	private NamedThread thread;
	private int timeoutMs = 500;
	Object resultValue = null;

	public LatchedThread(int timeoutMs, Supplier computation) {
		this(timeoutMs, computation, new CountDownLatch(1));
	}

	private LatchedThread(int intValue, Supplier computation,
			CountDownLatch latch) {
		super(NAME);
		this.latchReference = latch;
		this.computationReference = computation;
		// A non-positive timeout keeps the 500 ms default; e.g. 0 waits 500 ms, 2000 waits 2000
		// ms.
		if (intValue > 0) {
			this.timeoutMs = intValue;
		}
	}

	/**
	 * 线程启动并最多等待timeoutMs毫秒
	 * */
	public final void startAndWait() {
		try {
			super.start();

			// 等待结果返回或超时
			if (this.latchReference != null
					&& this.latchReference.getCount() > 0) {
				// Returns on timeout without stopping the worker, which may still store its result
				// later.
				this.latchReference.await(this.timeoutMs, TimeUnit.MILLISECONDS);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public final Object getResult() {
		return this.resultValue;
	}

	@Override
	public final void run() {
		if (this.computationReference != null) {
			this.resultValue = this.computationReference.get();
		}

		// 计数减一
		if (this.latchReference != null) {
			this.latchReference.countDown();
		}
	}

	public interface Supplier {
		public Object get();
	}
}
