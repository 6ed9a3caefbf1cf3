/*
 * Checked exception carrying a message, a cause or both; the message-only form records no cause.
 */
package com.welvilio.agent.util;

/**
 * Exception that was caused by another exeception
 */
public final class WrappedException extends Exception {

	public WrappedException(Throwable cause) {
		super(cause);
	}

	public WrappedException(String detailMessage) {
		this(detailMessage, null);
	}

	public WrappedException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}
}
