package support

/** Error reports of the old-version managers; hands on to unnamed.ErrorReporter. */
class ErrorReporter private constructor() {
    fun logMessage(message: String?) = unnamed.ErrorReporter.report(message)

    fun logException(throwable: Throwable?) = unnamed.ErrorReporter.report(throwable)

    companion object {
        @JvmField
        val DEFAULT = ErrorReporter()
    }
}
