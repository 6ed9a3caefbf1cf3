/* Stand-in for MMKV (native library, can't load on a JVM): what to do with a damaged store. */
package com.tencent.mmkv;

public enum MMKVRecoverStrategic { OnErrorDiscard, OnErrorRecover }
