/*
 * Runnable that reads an input stream line by line until it ends, ignoring read errors, and then
 * closes the reader through StringUtils.closeQuietly.
 */
package com.welvilio.agent.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * reads input streams and eats up the output
 */
final class StreamDrainer implements Runnable {
	private InputStream stream;

	StreamDrainer(InputStream in) {
		this.stream = in;
	}

	@Override
	public final void run() {
		InputStreamReader isr = new InputStreamReader(this.stream);
		BufferedReader br = new BufferedReader(isr);
		StringBuffer buffer = new StringBuffer();
		String oneLine;
		try {
			while ((oneLine = br.readLine()) != null) {
				buffer.append(oneLine);
				buffer.append("\n");
			}
		} catch (Throwable t) {
		} finally {
			// Reached after a read error too, so the close is attempted in every case.
			StringUtils.closeQuietly(br);
		}
	}

}
