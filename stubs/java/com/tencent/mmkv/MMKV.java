/*
 * Stand-in for MMKV (its native library can't load on a JVM): a key-value store kept in memory
 * and written through to one file per store id under <files dir>/mmkv, so values survive a restart.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Every write rewrites the store's whole file (a count, then key, length and bytes for each
 * entry), where MMKV appends to a memory-mapped file.
 */
public class MMKV {
    private static File rootDir;
    private static MMKVHandler handler;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;
    private static final Map<String, MMKV> opened = new HashMap<>();

    private final File file;
    private final Map<String, byte[]> values = new HashMap<>();

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static void setLogLevel(MMKVLogLevel level) {
        logLevel = level;
    }

    public static void registerHandler(MMKVHandler h) {
        handler = h;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = opened.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id));
            opened.put(id, kv);
        }
        return kv;
    }

    private MMKV(File file) {
        this.file = file;
        if (!file.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                String key = in.readUTF();
                byte[] v = new byte[in.readInt()];
                in.readFully(v);
                values.put(key, v);
            }
        } catch (IOException e) {
            log(MMKVLogLevel.LevelError, "load " + file.getName() + ": " + e);
            // Only onMMKVFileLengthError is asked, never onMMKVCRCCheckFail, and with no handler
            // the entries read before the failure are kept, whereas MMKV discards them by default.
            if (handler != null && handler.onMMKVFileLengthError(file.getName()) == MMKVRecoverStrategic.OnErrorDiscard) {
                values.clear();
            }
        }
    }

    private static void log(MMKVLogLevel level, String message) {
        // Nothing is logged unless a handler redirects logs; MMKV otherwise writes to logcat.
        if (handler != null && handler.wantLogRedirecting() && level.ordinal() >= logLevel.ordinal()) {
            handler.mmkvLog(level, "MMKV.java", 0, "MMKV", message);
        }
    }

    private synchronized boolean put(String key, byte[] v) {
        values.put(key, v);
        return save();
    }

    private synchronized byte[] get(String key) {
        return values.get(key);
    }

    private boolean save() {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(values.size());
            for (Map.Entry<String, byte[]> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                out.writeInt(e.getValue().length);
                out.write(e.getValue());
            }
            return true;
        } catch (IOException e) {
            log(MMKVLogLevel.LevelError, "save " + file.getName() + ": " + e);
            return false;
        }
    }

    public boolean encode(String key, String value) {
        return put(key, value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Numbers and booleans are stored as UTF-8 text, not in MMKV's binary encoding, so
     * decodeString gives "true" for a key encoded with true.
     */
    public boolean encode(String key, boolean value) {
        return encode(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return encode(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return encode(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return encode(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return encode(key, String.valueOf(value));
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value.clone());
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return removeValueForKey(key);
        }
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return put(key, p.marshall());
        } finally {
            p.recycle();
        }
    }

    public String decodeString(String key, String defaultValue) {
        byte[] v = get(key);
        return v == null ? defaultValue : new String(v, java.nio.charset.StandardCharsets.UTF_8);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = decodeString(key, null);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = decodeString(key, null);
        try {
            return v == null ? defaultValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        byte[] v = get(key);
        if (v == null) {
            return defaultValue;
        }
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(v, 0, v.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            log(MMKVLogLevel.LevelError, "decode " + key + ": " + e);
            return defaultValue;
        } finally {
            p.recycle();
        }
    }

    public synchronized boolean removeValueForKey(String key) {
        values.remove(key);
        return save();
    }
}
