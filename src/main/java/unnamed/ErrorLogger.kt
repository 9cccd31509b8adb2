/*
 * Every method forwards to AppLogger. Messages go to logError with no tag, logWarning included,
 * and throwables go to logException. instance and shared both return this object itself.
 */
package unnamed

// Error-level logging; hands on to AppLogger.
object ErrorLogger {

    @JvmStatic
    val instance: ErrorLogger get() = this

    @JvmStatic
    val shared: ErrorLogger get() = this

    @JvmStatic
    fun log(message: String?) = AppLogger.logError(null, message)

    @JvmStatic
    fun log(tag: String?, message: String?) = AppLogger.logError(tag, message)

    /**
     * Logs the message first and the throwable second, as two separate entries.
     */
    @JvmStatic
    fun log(throwable: Throwable?, message: String?) {
        AppLogger.logError(null, message)
        AppLogger.logException(throwable)
    }

    @JvmStatic
    fun logException(exception: Throwable?) = AppLogger.logException(exception)

    @JvmStatic
    fun logInfo(message: String?) = AppLogger.info(null, message)

    @JvmStatic
    fun logWarning(message: String?) = AppLogger.logError(null, message)

    fun report(throwable: Throwable?) = AppLogger.logException(throwable)
}
