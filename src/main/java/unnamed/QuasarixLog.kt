package unnamed

// The logger as the popup windows and request flows name it; hands on to Logger.
object QuasarixLog {
    fun d(tag: Any?, message: Any?) = Logger.d(tag, message)

    fun v(tag: Any?, message: Any?) = Logger.v(tag, message)

    fun e(throwable: Throwable) = Logger.logException(throwable)

    fun error(throwable: Throwable, message: Any?) = Logger.e(null, message, throwable = throwable)
}
