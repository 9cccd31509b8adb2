package unnamed

// Notes where the user is (e.g. the pay tab shown) in the crash report's log, ahead of any crash
object ErrorContext {

    @JvmStatic
    fun addErrorContext(key: Any?, message: String) {
        CrashReporter.logMessage(if (key == null) message else "$key: $message")
    }
}
