package unnamed

// Logs a caught exception; hands on to Logger.
object ExceptionLogger {

    @JvmStatic
    fun logException(e: Throwable) = Logger.logException(e)
}
