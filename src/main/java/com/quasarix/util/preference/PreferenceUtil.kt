/*
 * Stateless helpers over a private SharedPreferences file: init opens the file by name, and
 * callers pass the returned object to every other function. Writes use apply, so they return
 * before the file is written, while clear uses commit. Null values are stored as false, 0 or an
 * empty string, matching the getters' defaults, so a stored null reads back the same as a missing
 * key.
 */
package com.quasarix.util.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * 프리퍼런스 제어 관련 유틸
 *
 */
object PreferenceUtil {

    fun init(context: Context, prefName: String): SharedPreferences {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    fun putBoolean(pref: SharedPreferences, k: String, v: Boolean?) {
        pref.edit().putBoolean(k, v ?: false).apply()
    }

    fun putInt(pref: SharedPreferences, k: String, v: Int?) {
        pref.edit().putInt(k, v ?: 0).apply()
    }

    fun putLong(pref: SharedPreferences, k: String, v: Long?) {
        pref.edit().putLong(k, v ?: 0).apply()
    }

    fun putFloat(pref: SharedPreferences, k: String, v: Float?) {
        pref.edit().putFloat(k, v ?: 0F).apply()
    }

    fun putString(pref: SharedPreferences, k: String, v: String?) {
        pref.edit().putString(k, v ?: "").apply()
    }

    fun getBoolean(pref: SharedPreferences, k: String): Boolean {
        return pref.getBoolean(k, false)
    }

    fun getBoolean(pref: SharedPreferences, k: String, defValue: Boolean): Boolean {
        return pref.getBoolean(k, defValue)
    }

    fun getInt(pref: SharedPreferences, k: String): Int {
        return pref.getInt(k, 0)
    }

    fun getInt(pref: SharedPreferences, k: String, defInt: Int): Int {
        return pref.getInt(k, defInt)
    }

    fun getLong(pref: SharedPreferences, k: String): Long {
        return pref.getLong(k, 0)
    }

    fun getLong(pref: SharedPreferences, k: String, defValue: Long): Long {
        return pref.getLong(k, defValue)
    }

    fun getFloat(pref: SharedPreferences, k: String): Float {
        return pref.getFloat(k, 0F)
    }

    fun getString(pref: SharedPreferences, k: String): String {
        return pref.getString(k, "") ?: ""
    }

    fun getString(pref: SharedPreferences, k: String, defValue: String): String {
        return pref.getString(k, defValue) ?: ""
    }

    /**
     * Unlike the apply calls above, commit blocks until the file is written and returns false if
     * the write fails.
     */
    fun clear(pref: SharedPreferences): Boolean {
        return pref.edit().clear().commit()
    }
}
