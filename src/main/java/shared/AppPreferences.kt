package shared

import android.content.Context

/** The old screens' stored values: the app's default shared preferences, as kh.LogSinkHolder reads them. */
object AppPreferences {
    @JvmStatic
    fun read(context: Context, key: String): String = kh.LogSinkHolder.read(context, key)
}
