package com.welvilio.agent.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one value of a JSON object by key; a missing key or a value of another type throws.
 */
public final class JsonUtils {

    public static String getString(JSONObject json, String key) throws JSONException {
        return json.getString(key);
    }

    public static int getInt(JSONObject json, String key) throws JSONException {
        // org.json coerces: getInt and getLong truncate doubles and parse numeric strings, so 7.9
        // and "7" both give 7; getBoolean also takes "true" or "false" strings.
        return json.getInt(key);
    }

    public static long getLong(JSONObject json, String key) throws JSONException {
        return json.getLong(key);
    }

    public static boolean getBoolean(JSONObject json, String key) throws JSONException {
        return json.getBoolean(key);
    }
}
