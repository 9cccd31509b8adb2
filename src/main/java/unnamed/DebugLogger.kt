package unnamed

// Debug log lines of the pay start checks and the licence loader; Logger writes them.
class DebugLogger {
    companion object {
        @JvmStatic
        fun log(message: String?) = Logger.d(message = message)

        @JvmStatic
        fun warn(tag: String? = null, message: String?) = Logger.w(tag, message)
    }
}
