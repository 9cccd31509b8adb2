/*
 * Forwards to AppLogger in the same way as ErrorLogger. Strings, warnings included, become
 * untagged logError entries and throwables become logException calls. Only reportInfo uses
 * AppLogger.info.
 */
package unnamed

// Reports errors and notes of the app; hands on to AppLogger.
object ErrorReporter {

    @JvmStatic
    val instance: ErrorReporter get() = this

    @JvmStatic
    fun log(message: String?) = AppLogger.logError(null, message)

    @JvmStatic
    fun report(message: String?) = AppLogger.logError(null, message)

    @JvmStatic
    fun report(throwable: Throwable?) = AppLogger.logException(throwable)

    @JvmStatic
    fun reportException(throwable: Throwable?) = AppLogger.logException(throwable)

    @JvmStatic
    fun error(throwable: Throwable?) = AppLogger.logException(throwable)

    fun reportError(throwable: Throwable?) = AppLogger.logException(throwable)

    fun reportInfo(message: String?) = AppLogger.info(null, message)

    fun reportWarning(message: String?) = AppLogger.logError(null, message)
}
