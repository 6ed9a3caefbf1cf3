/*
 * Static facade over MMKV key-value stores looked up by name, with the name "default" mapping to
 * MMKV's default store. initialize must run before any read, write or remove, since each opens a
 * store through getStore and MMKV needs its root directory set first. Opened stores are cached in
 * a concurrent map, so each name is opened once and then reused. Reads fall back to fixed defaults
 * when a key is absent, and writes return whether MMKV accepted the value.
 */
package storage;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVHandler;
import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

import app.support.AppLogger;

import java.util.concurrent.ConcurrentHashMap;

public class MmkvStore {

        /**
         * Store name to opened MMKV instance; filled lazily by getStore and never cleared here.
         */
        private static ConcurrentHashMap<String, MMKV> instances = new ConcurrentHashMap<>();

        public static boolean getDefaultBool(String key){
            return getBool("default",key);
        }
        /**
         * Absent keys read as false here, 0 in getInt, null in getParcelable and the empty string
         * in getString, so a stored false, 0 or empty string cannot be told apart from a missing
         * key.
         */
        public static boolean getBool(String storeName,String key){
           return getStore(storeName).decodeBool(key,false);
        }
        public static int getDefaultInt(String key){
            return getInt("default",key);
        }
        public static int getInt(String storeName,String key){
           return getStore(storeName).decodeInt(key,0);
        }

        public static <T extends Parcelable> T getDefaultParcelable(String key,Class<T> clazz){
            return getParcelable("default",key,clazz);
        }

        public static <T extends Parcelable> T getParcelable(String storeName,String key,Class<T> clazz){
            return getStore(storeName).decodeParcelable(key,clazz,null);
        }

        public static String getDefaultString(String key){
            return getString("default",key);
        }

        public static String getString(String storeName,String key){
            return getStore(storeName).decodeString(key,"");
        }

        public static boolean putDefaultParcelable(String key, Parcelable parcelable){
            return putParcelable("default",key,parcelable);
        }

        public static boolean putDefaultValue(String key,Object value){
            return putValue("default",key,value);
        }
        /**
         * An empty or null key is rejected with false and nothing is written; unlike putValue,
         * nothing is logged.
         */
        public static boolean putParcelable(String storeName,String key,Parcelable parcelable){
            if(TextUtils.isEmpty(key)){
                return false;
            }
            return getStore(storeName).encode(key,parcelable);
        }

        /**
         * Picks the MMKV encode overload from the value's runtime type, so 5 is stored as an int
         * and 5L as a long; any type not listed, such as a Short, returns false without writing.
         */
        public static boolean putValue(String storeName,String key,Object value){
            if(TextUtils.isEmpty(key)||value==null){
                AppLogger.verbose("MMkvHelp", "encode-> moduleName:" + storeName + " key or value is null");
                return false;
            }
            if (value instanceof String) {
                return getStore(storeName).encode(key, (String) value);
            } else if (value instanceof Float) {
                return getStore(storeName).encode(key, (Float) value);
            } else if (value instanceof Boolean) {
                return getStore(storeName).encode(key, (Boolean) value);
            } else if (value instanceof Integer) {
                return getStore(storeName).encode(key, (Integer) value);
            } else if (value instanceof Long) {
                return getStore(storeName).encode(key, (Long) value);
            } else if (value instanceof Double) {
                return getStore(storeName).encode(key, (Double) value);
            } else if (value instanceof byte[]) {
                return getStore(storeName).encode(key, (byte[]) value);
            }
            return false;

        }

        /**
         * A null or empty name falls back to "default"; the first call for a name opens the store
         * and caches it, and later calls return the cached instance.
         */
        private static MMKV getStore(String storeName) {
            if (TextUtils.isEmpty(storeName)) {
                storeName = "default";
            }
            MMKV mmkv = instances.get(storeName);
            if (mmkv != null) {
                return mmkv;
            }
            if (storeName.equals("default")) {
                mmkv = MMKV.defaultMMKV();
            } else {
                mmkv = MMKV.mmkvWithID(storeName);
            }
            instances.put(storeName, mmkv);
            return mmkv;
        }


        /**
         * The debug flag sets MMKV's log level to Info or None and, through wantLogRedirecting,
         * decides whether MMKV sends its log lines to the handler registered below.
         */
        public static void initialize(Context context, boolean debug){
            MMKV.initialize(context);
            if(debug){
                MMKV.setLogLevel(MMKVLogLevel.LevelInfo);
            }else{
                MMKV.setLogLevel(MMKVLogLevel.LevelNone);
            }
            MMKV.registerHandler(new MMKVHandler() {

                @Override
                public void mmkvLog(MMKVLogLevel level, String file, int line, String method, String message) {
                    StringBuilder realMsg = new StringBuilder();
                    realMsg.append("<").append(file).append(":").append(line).append("::").append(method).append("> ").append(message);
                    switch (level) {
                        case LevelDebug: {
                            AppLogger.debug("MMkvHelp", realMsg.toString());
                            break;
                        }

                        case LevelInfo: {
                            AppLogger.info("MMkvHelp",realMsg.toString());
                            break;
                        }

                        case LevelWarning: {
                            AppLogger.warn("MMkvHelp", realMsg.toString());
                            break;
                        }

                        case LevelError: {
                            AppLogger.error("MMkvHelp", realMsg.toString());
                            break;
                        }

                        // LevelNone messages are still forwarded, at info level.
                        case LevelNone: {
                            AppLogger.info("MMkvHelp", realMsg.toString());
                            break;
                        }
                    }
                }

                // Both integrity failures, a CRC mismatch here and a wrong file length below, ask
                // MMKV to recover what data it can rather than discard the store.
                @Override
                public MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapID) {
                    return MMKVRecoverStrategic.OnErrorRecover;
                }

                @Override
                public MMKVRecoverStrategic onMMKVFileLengthError(String mmapID) {
                    return MMKVRecoverStrategic.OnErrorRecover;
                }

                @Override
                public boolean wantLogRedirecting() {
                    return debug;
                }
            });
        }


        public static void removeDefault(String key){
            remove("default",key);
        }

        /**
         * An empty or null key is ignored silently; otherwise the key is removed from the named
         * store, which falls back to the default store for an empty name.
         */
        public static void remove(String storeName,String key){
            if(TextUtils.isEmpty(key)){
                return;
            }
            getStore(storeName).removeValueForKey(key);
        }

}
