/*
 * Writes debug, info and error lines to logcat, each with a tag that tagOf derives from any
 * object.
 */
package unnamed

import android.util.Log

object LogUtil {
    private const val DEFAULT_TAG = "LogUtil"

    /**
     * A null tag gives "LogUtil", a String is used as it is, and any other object gives its
     * class's simple name, e.g. a tag of 42 gives "Integer".
     */
    private fun tagOf(tag: Any?): String = when (tag) {
        null -> DEFAULT_TAG
        is String -> tag
        else -> tag.javaClass.simpleName
    }

    /**
     * A null message is logged as the text "null".
     */
    fun d(tag: Any? = null, msg: String?) {
        Log.d(tagOf(tag), msg.toString())
    }

    fun d(tag: Any? = null, message: String?, tr: Throwable? = null) {
        Log.d(tagOf(tag), message.toString(), tr)
    }

    fun i(tag: Any? = null, msg: String?) {
        Log.i(tagOf(tag), msg.toString())
    }

    fun e(tag: Any? = null, msg: String?) {
        Log.e(tagOf(tag), msg.toString())
    }

    fun log(tag: Any? = null, message: String?) {
        Log.d(tagOf(tag), message.toString())
    }

    fun LOGE(tag: Any? = null, msg: String?) {
        Log.e(tagOf(tag), msg.toString())
    }

    fun DEBUG_LOG(tag: Any? = null, msg: String?) {
        Log.d(tagOf(tag), msg.toString())
    }

    fun logGTrack2(tag: Any? = null, msg: String?) {
        Log.d(tagOf(tag), msg.toString())
    }

    fun logException(e: Throwable?) {
        Log.e(DEFAULT_TAG, e?.message.toString(), e)
    }
}
