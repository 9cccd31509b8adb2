/*
 * Each accessor opens the preferences again from the given context, so no context is kept. The
 * several names for a read or a write all reach the same two getters and one setter.
 */
package kh

import android.content.Context
import android.content.SharedPreferences
import timber.log.Timber

// The app's stored key/value settings (default shared preferences), plus the exception log.
object LogSinkHolder {

    @JvmStatic
    val instance: LogSinkHolder
        get() = this

    @JvmStatic
    val store: LogSinkHolder
        get() = this

    /**
     * packageName + "_preferences" in private mode is the file the default shared preferences use,
     * so values written there elsewhere are read here.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * An absent key reads as an empty string here, and as false in getBoolean.
     */
    @JvmStatic
    fun getValue(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    @JvmStatic
    fun read(context: Context, key: String): String = getValue(context, key)

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    @JvmStatic
    fun setBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getFlag(context: Context, key: String): Boolean = getBoolean(context, key)

    @JvmStatic
    fun setFlag(context: Context, key: String, value: Boolean) = setBoolean(context, key, value)

    @JvmStatic
    fun logException(e: Throwable) {
        Timber.e(e)
    }
}
