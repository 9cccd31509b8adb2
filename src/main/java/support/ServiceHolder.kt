package support

import timber.log.Timber

/**
 * The old screens' log service: `call` writes a trace line, `report` hands an exception on to the
 * error reporter (as support.ErrorReporter does).
 */
object ServiceHolder {
    class LogService internal constructor() {
        fun call(message: String?) {
            Timber.d(message)
        }

        fun report(throwable: Throwable?) {
            unnamed.ErrorReporter.report(throwable)
        }
    }

    @JvmField
    val service = LogService()
}
