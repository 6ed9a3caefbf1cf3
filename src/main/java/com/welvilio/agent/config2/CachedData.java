/*
 * Serializable pair of a cache key and its byte payload. Only the constructor and isValid are
 * public.
 */
package com.welvilio.agent.config2;

import android.text.TextUtils;

import java.io.Serializable;

public final class CachedData implements Serializable {
	String key;
	byte[] payload;
	
	public CachedData(String key, byte[] payload) {
		this.key = key;
		this.payload = payload;
	}

	private void setKey(String key) {
		this.key = key;
	}

	private String getKey() {
		return (key == null) ? "" : key;
	}

	private byte[] getPayload() {
		return payload;
	}

	private void setPayload(byte[] payload) {
		this.payload = payload;
	}

	/**
	 * Needs a non-null, non-empty key and a payload of at least two bytes, so a null, empty or
	 * one-byte array is invalid.
	 */
	public final boolean isValid() {
		return !(TextUtils.isEmpty(key) || payload == null || payload.length <= 1);
	}

}
