package unnamed

import android.util.Log

/** Debug log lines of the app, with an optional tag. */
class LogHelper {
    companion object {
        private val DEFAULT_TAG: String = LogHelper::class.java.simpleName

        @JvmField
        val INSTANCE = LogHelper()

        @JvmStatic
        fun log(message: String?) {
            log(null, message)
        }

        @JvmStatic
        fun log(tag: String?, message: String?, isError: Boolean = false) {
            if (isError) Log.e(tag ?: DEFAULT_TAG, message ?: "null") else Log.d(tag ?: DEFAULT_TAG, message ?: "null")
        }

        /** [log] with the arguments whose bit is set in [mask] left to their defaults. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun logWithDefaults(helper: LogHelper, tag: String?, message: String?, isError: Boolean, mask: Int, marker: Any?) {
            log(if ((mask and 1) != 0) null else tag, message, if ((mask and 4) != 0) false else isError)
        }
    }
}
