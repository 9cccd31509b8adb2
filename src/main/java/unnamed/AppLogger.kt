/*
 * Writes to Android's Log, using the default tag in place of a null or empty tag and turning a
 * null message into the text "null" through toString. Its many methods differ only in level
 * (debug, info or error) and in how they take the tag.
 */
package unnamed

import android.util.Log

object AppLogger {

    private const val DEFAULT_TAG = "Quasarix"

    /**
     * tagOf(null) and tagOf("") both give DEFAULT_TAG, while tagOf("Pay") gives "Pay".
     */
    private fun tagOf(tag: String?): String = if (tag.isNullOrEmpty()) DEFAULT_TAG else tag

    @JvmStatic
    fun log(message: String?) {
        Log.d(DEFAULT_TAG, message.toString())
    }

    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.d(tagOf(tag), message.toString())
    }

    @JvmStatic
    fun d(message: String?) {
        Log.d(DEFAULT_TAG, message.toString())
    }

    @JvmStatic
    fun d(tag: String? = null, msg: String? = null, showLog: Boolean = false) {
        Log.d(tagOf(tag), msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String? = null, msg: String? = null, showLog: Boolean = false) {
        Log.i(tagOf(tag), msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun debug(tag: String? = null, msg: String?) {
        Log.d(tagOf(tag), msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun info(tag: String? = null, msg: String?) {
        Log.i(tagOf(tag), msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String? = null, msg: String?) {
        Log.e(tagOf(tag), msg.toString())
    }

    @JvmStatic
    fun logWithTag(tag: String?, message: String?) {
        Log.d(tagOf(tag), message.toString())
    }

    @JvmStatic
    fun logDebug(tag: String?, message: String?) {
        Log.d(tagOf(tag), message.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun logError(tag: String? = null, message: String?) {
        Log.e(tagOf(tag), message.toString())
    }

    @JvmStatic
    fun logException(exception: Throwable?) {
        // A null exception logs the text "null" with no throwable; otherwise its message and stack
        // trace go out at error level under the default tag.
        Log.e(DEFAULT_TAG, exception?.message.toString(), exception)
    }
}
