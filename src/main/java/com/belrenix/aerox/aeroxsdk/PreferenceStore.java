/*
 * Process-wide singleton over one SharedPreferences file, named by the manifest meta-data key
 * "preference_name". Getters return the stored value, or the caller's default when anything
 * throws. Each putter writes through a shared editor and commits at once. The preferences and
 * editor fields are static, so they are set by the first construction that finds a name and are
 * reused afterward.
 */
package com.belrenix.aerox.aeroxsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PreferenceStore {

    private final String preferenceName;
    private static PreferenceStore preferenceStore;
    /**
     * Static, so every caller shares them; both stay null if no preference name was found.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    private PreferenceStore(Context context) {
        Bundle metaData = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = applicationInfo.metaData;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the meta-data or the key is missing, preferenceName is null and nothing is opened.
        // Getters then catch the exception from the null preferences and return their defaults;
        // the putters have no such catch.
        preferenceName = metaData != null ? metaData.getString("preference_name") : null;
        if (preferenceName != null) {
            if (preferences == null) {
                preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
            }
            if (editor == null) {
                editor = preferences.edit();
            }
        } else {
            System.err.println("SharedPreference name is null.");
        }
    }

    /**
     * The first call's context decides which preference file is used; contexts passed on later
     * calls are ignored.
     */
    public static PreferenceStore getInstance(Context context) {
        if (preferenceStore == null) {
            preferenceStore = new PreferenceStore(context);
        }
        return preferenceStore;
    }

    /**
     * On any exception, including when no preferences were opened, the caller's default comes back
     * unchanged.
     */
    public float getFloat(String key, float defaultValue) {
        try {
            defaultValue = preferences.getFloat(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        try {
            defaultValue = preferences.getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public String getString(String key, String defaultValue) {
        try {
            defaultValue = preferences.getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            defaultValue = preferences.getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public void putFloat(String key, float value) {
        editor.putFloat(key, value);
        // commit writes to storage synchronously before returning.
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }
}
