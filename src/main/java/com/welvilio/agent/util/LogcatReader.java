/*
 * Captures the device log as text for use as a LatchedThread supplier: it dumps the current logcat
 * buffer with timestamps, collects every line, then runs logcat -c to clear the buffer. Errors are
 * printed and whatever was read so far is returned, possibly an empty string.
 */
package com.welvilio.agent.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 监控logcat日志
 */
final class LogcatReader implements LatchedThread.Supplier {
	@Override
	public final Object get() {
		StringBuffer buffer = new StringBuffer();
		BufferedReader br = null;
		Process proc = null, proc2 = null;
		try {
			List<String> cmds = new ArrayList<String>();
			cmds.add("logcat");
			cmds.add("-d");
			cmds.add("-v");
			cmds.add("time");
			List<String> clearLogCmds = new ArrayList<String>();
			clearLogCmds.add("logcat");
			clearLogCmds.add("-c");
			proc = Runtime.getRuntime().exec(cmds.toArray(new String[cmds.size()]));
			br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			if (proc.getErrorStream() != null) {
				StringUtils.drainStream(proc.getErrorStream());
			}

			String oneLine;
			while ((oneLine = br.readLine()) != null) {
				buffer.append(oneLine + "\n");
			}

			// 清除历史日志
			proc2 = Runtime.getRuntime().exec(clearLogCmds.toArray(new String[clearLogCmds.size()]));
			if (proc2.getInputStream() != null && proc2.getErrorStream() != null) {
				StringUtils.drainStream(proc2.getInputStream());
				StringUtils.drainStream(proc2.getErrorStream());
			}

		} catch (Throwable thr) {
			thr.printStackTrace();
		} finally {
			try {
				if (br != null) {
					br.close();
				}
				if (proc != null) {
					// exitValue throws while the process is still running, which sends control to
					// destroy in the catch.
					proc.exitValue();
				}
			} catch (Throwable thr) {
				proc.destroy();
			}
			if (proc2 != null) {
				try {
					proc2.destroy();
				} catch (Throwable thr) {
					proc2.destroy();
				}
			}
		}
		return buffer.toString();
	}
}
