/*
 * Wraps Android's Log with a pair of methods for each level: a message-only form that calls the
 * full form with a null tag, and a full form that takes tag, message and throwable. @JvmStatic
 * lets Java callers invoke these as static methods on MLog.
 */
package com.quasarix.util.log

import android.util.Log

// Logcat logger of the app's modules: tag (or a default one), message and an optional throwable.
object MLog {

    private const val DEFAULT_TAG = "MLog"

    /**
     * Blank counts as missing: a tag of only spaces also logs under the default tag.
     */
    private fun tagOf(tag: String?): String = if (tag.isNullOrBlank()) DEFAULT_TAG else tag

    @JvmStatic
    fun v(msg: String) {
        v(null, msg)
    }

    @JvmStatic
    fun v(tag: String? = null, msg: String, exception: Throwable? = null) {
        Log.v(tagOf(tag), msg, exception)
    }

    @JvmStatic
    fun d(msg: String) {
        d(null, msg)
    }

    @JvmStatic
    fun d(tag: String? = null, msg: String, exception: Throwable? = null) {
        Log.d(tagOf(tag), msg, exception)
    }

    @JvmStatic
    fun i(msg: String) {
        i(null, msg)
    }

    @JvmStatic
    fun i(tag: String? = null, msg: String, exception: Throwable? = null) {
        Log.i(tagOf(tag), msg, exception)
    }

    @JvmStatic
    fun w(msg: String) {
        w(null, msg)
    }

    @JvmStatic
    fun w(tag: String? = null, msg: String, exception: Throwable? = null) {
        Log.w(tagOf(tag), msg, exception)
    }

    @JvmStatic
    fun e(msg: String) {
        e(null, msg)
    }

    @JvmStatic
    fun e(tag: String? = null, msg: String, exception: Throwable? = null) {
        Log.e(tagOf(tag), msg, exception)
    }

    @JvmStatic
    fun printStackTrace(e: Throwable?) {
        // Always logs at error level under the default tag, with the whole stack trace turned into
        // the message text.
        Log.e(DEFAULT_TAG, Log.getStackTraceString(e))
    }
}
