/*
 * Wraps a private SharedPreferences file named "nth_" plus the storage type. Every value is stored
 * as a string: long values are converted on put and parsed back on read. Writes go through one
 * shared editor with apply(), so they show up in memory at once and reach disk asynchronously.
 */
package com.zenrerix.nlogger.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrerix.nlogger.commons.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class Storage {
    protected Context context;

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public Storage(Context context, Type type) {
        this.context = context;
        this.preferences = context.getSharedPreferences("nth_" + type.name(), Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    public String get(String key) {
        return get(key, "");
    }

    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * A missing key reads as "" and fails to parse, so the default is returned and the error is
     * logged at debug level.
     */
    public long get(String key, long defaultValue) {
        try {
            return Long.parseLong(get(key), 10);
        } catch (NumberFormatException e) {
            LogUtils.debug(e.getMessage());
            return defaultValue;
        }
    }

    public Map<String, String> getAll() {
        Map<String, ?> preferncesMap = preferences.getAll();
        Map<String, String> dataMap = new HashMap<String, String>();

        for (Map.Entry<String, ?> entry : preferncesMap.entrySet()) {
            // Values are converted with toString, so callers always get string values.
            dataMap.put(entry.getKey(), entry.getValue().toString());
        }

        return dataMap;
    }

    public void put(String key, String value) {
        editor.putString(key, value).apply();
    }

    public void put(String key, long value) {
        editor.putString(key, String.valueOf(value)).apply();
    }

    /**
     * Each entry is written with its own apply() call.
     */
    public void putAll(Map<String, String> data) {
        for (Map.Entry<String, String> entry : data.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    public void remove(String key) {
        editor.remove(key).apply();
    }

    public void clear() {
        editor.clear().apply();
    }

    /**
     * Enum names form the file names, for example nth_SESSION.
     */
    enum Type {
        APPLICATION, DEVICE, SESSION
    }

}
