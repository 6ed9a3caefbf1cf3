/*
 * Checked exception whose message is the detail text behind a fixed prefix; its only constructor
 * is private.
 */
package com.welvilio.agent.util;

/**
 * 带前缀的SDK异常
 */
public final class AgentException extends Exception {
	private static final long serialVersionUID = 1;
	private static String PREFIX = "BRAgentException : ";

	private AgentException(String detailMessage) {
		super(PREFIX + detailMessage);
	}
}
