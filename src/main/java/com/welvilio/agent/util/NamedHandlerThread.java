/*
 * HandlerThread named with a "BR_" prefix, e.g. "io" becomes "BR_io", always at normal priority.
 */
package com.welvilio.agent.util;

import android.os.HandlerThread;

/**
 * 线程处理者
 */
public final class NamedHandlerThread extends HandlerThread {
	public NamedHandlerThread(String name) {
		this(name, Thread.NORM_PRIORITY);
	}

	private NamedHandlerThread(String name, int priority) {
		super("BR_" + name, Thread.NORM_PRIORITY);
	}
}
