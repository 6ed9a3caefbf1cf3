/*
 * Handler bound to the given Looper; its only constructor is private.
 */
package com.welvilio.agent.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程处理者
 */
public final class LooperHandler extends Handler {
	private LooperHandler(Looper looper) {
		super(looper);
	}
}
