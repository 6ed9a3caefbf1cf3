/*
 * Holds static helpers over the TimeUtils singleton's shared preferences, covering single values
 * and string lists stored as a set or a '#'-joined string, alongside a LatchedThread.Supplier that
 * runs an exit-time upload. The supplier depends on a host context, which only the package-private
 * constructor sets. When run, get() logs a start line, calls the host's exitUploader with 3, logs
 * the integer result and returns null. The preference helpers share no state with the upload task.
 * Each helper fetches the singleton's preferences and editor again, and when either is null it
 * returns a default or writes nothing.
 */
package com.welvilio.agent.config;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;

import com.welvilio.agent.util.LatchedThread;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * data upload
 */
public class JvmExitUploadTask implements LatchedThread.Supplier {

    /**
     * Preference key strings for the configuration, upload and config URLs, exit time and
     * per-feature config responses.
     */
    private static String configurationKey = "configuration";
    private static String configUrlKey = "configUrl";
    private static String uploadUrlKey = "uploadUrl";
    private static String exitTimeKey = "exitTime";
    private static String tcpingUrlKey = "tcpingUrl";
    private static String configResponseNetKey = "configResponseNet";
    private static String configResponseCrashKey = "configResponseCrash";
    private static String configResponseWebViewKey = "configResponseWebView";
    private static String configResponseAppStartUpKey = "configResponseAppStartUp";
    private static String configResponseAnrKey = "configResponseANR";
    private static String configResponseLagMultipleInteractKey =
            "configResponseLagMultipleInteract";
    private static String configResponseActivityKey = "configResponseActivity";
    private static String configResponseActionActivityKey = "configResponseActionActivity";
    private static String configResponseSessionKey = "configResponseSession";
    private static String configResponseDefinedCrashKey = "configResponseDefinedCrash";
    private static String urlErrorKey = "urlError";

    /**
     * Leaves host null, and get() dereferences host, so an instance built this way must not be run
     * as a supplier.
     */
    public JvmExitUploadTask() {
    }

    @SuppressLint("ObsoleteSdkInt")
    private static void saveStringArray(String key, String[] value) {
        // From API 11 the list is written as a string set, and below that it is written as one
        // '#'-joined string; neither path appends.
        if (Build.VERSION.SDK_INT >= 11) {
            saveStringSet(key, value, false);
        } else {
            saveJoinedStringArray(key, value, false);
        }
    }

    private static void saveStringArrayAsSet(String key, String[] value) {
        saveStringSet(key, value, false);
    }

    private static void saveStringArrayAsJoined(String key, String[] value) {
        saveJoinedStringArray(key, value, false);
    }

    public static long getLongPref(String key) {
        SharedPreferences sharedPreferences = TimeUtils.getInstance().sharedPreferences;
        if (sharedPreferences != null) {
            // Returns 0 both for a missing key and when the singleton has no preferences yet.
            return sharedPreferences.getLong(key, 0);
        } else {
            return 0;
        }
    }

    private static boolean getBooleanPref(String key) {
        SharedPreferences sharedPreferences = TimeUtils.getInstance().sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, false);
        } else {
            return false;
        }
    }

    /*
    remove the key
     */
    private static void removePref(String key) {
        SharedPreferences.Editor sharedPreferencesEditor =
                TimeUtils.getInstance().sharedPreferencesEditor;
        if (sharedPreferencesEditor != null) {
            sharedPreferencesEditor.remove(key);
            // The removal is written synchronously before this method returns.
            sharedPreferencesEditor.commit();
        }
    }

    private static void saveJoinedStringArray(String key, String[] value, boolean append) {
        String joinedString = "";
        getStringArray(key);
        // Joins with '#': {"x","y"} becomes "x#y", and a leading "" is skipped because
        // joinedString is still empty at that point. The append flag does not change the output,
        // and the stored string is overwritten.
        for (String aValue : value) {
            if (append) {
                if (!"".equals(joinedString)) {
                    joinedString += "#" + aValue;
                } else {
                    joinedString = aValue;
                }
            } else {
                if (!"".equals(joinedString)) {
                    joinedString += "#" + aValue;
                } else {
                    joinedString = aValue;
                }
            }
        }
        // No write happens for an empty result, so an empty array leaves the previous value
        // untouched.
        if (!"".equals(joinedString)) {
            SharedPreferences.Editor spEditor = TimeUtils.getInstance().sharedPreferencesEditor;
            if (spEditor != null) {
                spEditor.putString(key, joinedString);
                spEditor.commit();
            }
        }
    }

    public static String getStringPref(String key) {
        SharedPreferences sharedPreferences = TimeUtils.getInstance().sharedPreferences;
        if (sharedPreferences != null) {
            // Defaults to "" so that getStringArray can test the value for '#' safely.
            return sharedPreferences.getString(key, "");
        } else {
            return "";
        }
    }

    private static void saveStringSet(String key, String[] value, boolean append) {
        SharedPreferences.Editor spEditor = TimeUtils.getInstance().sharedPreferencesEditor;
        if (spEditor != null) {
            // Append merges only when a set is already stored: {a} plus {a,b} is stored as {a,b}.
            // With no stored set, the code below writes value alone.
            if (append) {
                String[] oldValue = getStringSet(key);
                if (oldValue != null) {
                    // put oldvalue and value to setvalue
                    Set<String> setValue = new HashSet<String>();
                    Collections.addAll(setValue, oldValue);
                    Collections.addAll(setValue, value);
                    spEditor.putStringSet(key, setValue);
                    spEditor.commit();
                    return;
                }
            }
            // Overwrites the key with a new HashSet of value, so duplicates in value are stored
            // once.
            Set<String> setValue = new HashSet<String>();
            for (String aValue : value) {
                setValue.add(aValue);
            }
            spEditor.putStringSet(key, setValue);
            spEditor.commit();
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private static void saveStringArray(String key, String[] value, boolean append) {
        if (Build.VERSION.SDK_INT >= 11) {
            saveStringSet(key, value, append);
        } else {
            saveJoinedStringArray(key, value, append);
        }
    }

    public static String[] getStringArray(String key) {
        String value = getStringPref(key);
        String[] valueStrings = new String[]{value};
        // "x#y" splits to {"x","y"}; a value without '#', including the "" of a missing key, comes
        // back as a single-element array.
        if (value.contains("#")) {
            String[] arrayValue = value.split("#");
            return arrayValue;
        }
        return valueStrings;
    }

    private static void clearAll() {
        SharedPreferences.Editor spEditor = TimeUtils.getInstance().sharedPreferencesEditor;
        if (spEditor != null) {
            // The cleared state reaches storage only with the next commit or apply on the shared
            // editor, which applies the clear before any other pending edits.
            spEditor.clear();
        }
    }

    public static String[] getStringSet(String key) {
        SharedPreferences sharedPreferences = TimeUtils.getInstance().sharedPreferences;
        if (sharedPreferences != null) {
            // A missing key comes back as null here, while null preferences give an empty array
            // below.
            Set<String> setValue = sharedPreferences.getStringSet(key, null);
            if (setValue == null) {
                return null;
            }
            String[] arrayValue = new String[setValue.size()];
            // Set<String> to String[]
            Iterator<String> iterator = setValue.iterator();
            // Element order follows the stored set's iterator and is not stable, and a null entry
            // leaves a null slot.
            for (int i = 0; i < setValue.size(); i++) {
                String value = (String) iterator.next();
                if (value != null) {
                    arrayValue[i] = value;
                }
            }
            return arrayValue;
        }
        return new String[]{};
    }

    public static boolean getBooleanPrefOrDefault(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = TimeUtils.getInstance().sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, defaultValue);
        } else {
            return false;
        }
    }

    /**
     * merge string array
     */
    private static Set<String> mergeStringArrays(String[] oldValue, String[] value) {
        // Returns the union of both arrays with duplicates removed, the same merge that
        // saveStringSet performs inline.
        Set<String> setValue = new HashSet<String>();
        Collections.addAll(setValue, oldValue);
        Collections.addAll(setValue, value);
        return setValue;
    }

    public static void putBooleanPref(String key, boolean value) {
        SharedPreferences.Editor spEditor = TimeUtils.getInstance().sharedPreferencesEditor;
        if (spEditor != null) {
            spEditor.putBoolean(key, value);
            spEditor.commit();
        }
    }

    public static void putStringPref(String key, String value) {
        SharedPreferences.Editor spEditor = TimeUtils.getInstance().sharedPreferencesEditor;
        if (spEditor != null) {
            spEditor.putString(key, value);
            spEditor.commit();
        }
    }

    public static void putLongPref(String key, long value, boolean isSyncComitt) {
        SharedPreferences.Editor spEditor = TimeUtils.getInstance().sharedPreferencesEditor;
        if (spEditor != null) {
            spEditor.putLong(key, value);
            // true waits for the disk write; false uses apply, which returns at once and writes in
            // the background.
            if (isSyncComitt) {
                spEditor.commit();
            } else {
                spEditor.apply();
            }
        }
    }

    /**
     * The agent context whose logger and exitUploader get() uses, set once by the constructor
     * below.
     */
    private AgentContext.ExitUploadContext host;
    JvmExitUploadTask(AgentContext.ExitUploadContext host) {
        this.host = host;
    }

    @Override
    public Object get() {
        // The logger is optional, so both log lines are skipped when it is null, but the upload
        // still runs.
        if (host.agentContext.logger != null) {
            host.agentContext.logger.info("JVM exit upload start:");
        }
        // The call completes before get() returns, so the thread running this supplier carries the
        // whole upload; its int status is kept only for the log line.
        int result = host.agentContext.exitUploader.upload(3);
        if (host.agentContext.logger != null) {
            host.agentContext.logger.info("JVM exit upload result: " + result);
        }
        // The upload status never leaves this method except through the log, and every caller of
        // get() receives null.
        return null;
    }
}
