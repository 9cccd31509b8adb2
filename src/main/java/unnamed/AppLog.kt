/*
 * Forwards each short-named call to the matching AppLogger method, and e maps to error.
 */
package unnamed

// Short-named logging calls; hands on to AppLogger.
object AppLog {

    @JvmStatic
    fun log(message: String?) = AppLogger.log(message)

    @JvmStatic
    fun log(tag: String?, message: String?) = AppLogger.log(tag, message)

    @JvmStatic
    @JvmOverloads
    fun d(tag: String? = null, msg: String?) = AppLogger.d(tag, msg)

    @JvmStatic
    @JvmOverloads
    fun e(debug: String? = null, strMsg: String?) = AppLogger.error(debug, strMsg)

    /**
     * logD, logI and logE pass a null tag, so AppLogger's default tag applies.
     */
    @JvmStatic
    fun logD(msg: String?) = AppLogger.d(null, msg)

    @JvmStatic
    fun logI(msg: String?) = AppLogger.i(null, msg)

    @JvmStatic
    fun logE(msg: String?) = AppLogger.error(null, msg)

    /**
     * Only this path hands a throwable on, so only exceptions logged here keep their stack trace.
     */
    @JvmStatic
    fun logException(exception: Throwable?) = AppLogger.logException(exception)
}
