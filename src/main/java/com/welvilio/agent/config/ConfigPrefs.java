/*
 * Static helpers that read and write single values and string lists in the shared preferences held
 * by the TimeUtils singleton, fetching its sharedPreferences and sharedPreferencesEditor again on
 * every call. Readers fall back to 0, false, an empty string or an empty array when the
 * preferences object is null. Writers do nothing when the editor is null, so a call made before
 * TimeUtils has them set is lost without an error. A string list is stored as a native string set,
 * or as one '#'-joined string on API levels below 11. getStringSet reads back the set form and
 * getStringArray the joined form.
 */
package com.welvilio.agent.config;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConfigPrefs {

    /**
     * Preference key names for the configuration, its URLs, the exit time and the per-feature
     * config responses.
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

    @SuppressLint("ObsoleteSdkInt")
    private static void saveStringArray(String key, String[] value) {
        // putStringSet exists only from API 11, so older devices get the '#'-joined string
        // instead; in both forms the new list replaces what was stored.
        if (Build.VERSION.SDK_INT >= 11) {
            saveStringSet(key, value, false);
        } else {
            saveJoinedStringArray(key, value, false);
        }
    }

    /**
     * Uses the set form whatever the API level, so read it back with getStringSet rather than
     * getStringArray.
     */
    private static void saveStringArrayAsSet(String key, String[] value) {
        saveStringSet(key, value, false);
    }

    private static void saveStringArrayAsJoined(String key, String[] value) {
        saveJoinedStringArray(key, value, false);
    }

    public static long getLongPref(String key) {
        SharedPreferences sharedPreferences = TimeUtils.getInstance().sharedPreferences;
        if (sharedPreferences != null) {
            // A missing key and null preferences both give 0, so a caller can't tell a stored 0
            // from no value.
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
            // commit writes synchronously, so the removal is on disk when this returns.
            sharedPreferencesEditor.commit();
        }
    }

    private static void saveJoinedStringArray(String key, String[] value, boolean append) {
        String joinedString = "";
        getStringArray(key);
        // Builds "a#b#c" from {"a","b","c"}: the first element starts the string and each later
        // one is prefixed by '#'. An empty first element doesn't count as a start, so {"", "b"}
        // gives "b". Both append branches build the string the same way, and the result replaces
        // the stored string.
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
        // An empty array, or one holding only empty strings, joins to "", and then nothing is
        // written and the old value stays.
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
            // A missing key gives "" rather than null, which lets getStringArray call contains
            // without a null check.
            return sharedPreferences.getString(key, "");
        } else {
            return "";
        }
    }

    private static void saveStringSet(String key, String[] value, boolean append) {
        SharedPreferences.Editor spEditor = TimeUtils.getInstance().sharedPreferencesEditor;
        if (spEditor != null) {
            // With append, an existing set is merged: stored {a,b} plus {b,c} becomes {a,b,c},
            // because the HashSet drops duplicates. If nothing is stored, getStringSet returns
            // null and control falls through to a plain write.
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
            // A fresh set built from value replaces the old one, and repeated elements are kept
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
        // Only a value containing '#' is split: "a#b" gives {"a","b"}, while "a" or a missing key
        // ("") gives a one-element array. String.split drops trailing empty pieces, so "a#" gives
        // {"a"}.
        if (value.contains("#")) {
            String[] arrayValue = value.split("#");
            return arrayValue;
        }
        return valueStrings;
    }

    private static void clearAll() {
        SharedPreferences.Editor spEditor = TimeUtils.getInstance().sharedPreferencesEditor;
        if (spEditor != null) {
            // The clear takes effect when a later commit or apply runs on this shared editor, and
            // it is applied before that editor's pending puts.
            spEditor.clear();
        }
    }

    public static String[] getStringSet(String key) {
        SharedPreferences sharedPreferences = TimeUtils.getInstance().sharedPreferences;
        if (sharedPreferences != null) {
            // The null default separates a missing key, returned as null, from null preferences,
            // returned as an empty array.
            Set<String> setValue = sharedPreferences.getStringSet(key, null);
            if (setValue == null) {
                return null;
            }
            String[] arrayValue = new String[setValue.size()];
            // Set<String> to String[]
            Iterator<String> iterator = setValue.iterator();
            // Copies in the set's iteration order, so callers shouldn't rely on element order; a
            // null element leaves its slot null.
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
            // commit blocks until the value is written, while apply updates memory at once and
            // persists in the background. Pass true when the value must be on disk before the
            // process can exit.
            if (isSyncComitt) {
                spEditor.commit();
            } else {
                spEditor.apply();
            }
        }
    }

}
