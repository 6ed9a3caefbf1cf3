/* Stand-in for MMKV (native library, can't load on a JVM): log levels. */
package com.tencent.mmkv;

public enum MMKVLogLevel { LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone }
