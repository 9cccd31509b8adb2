package support

import timber.log.Timber

/** Plain log of the old-version managers. */
class Logs private constructor() {
    fun write(message: String?) {
        Timber.d(message)
    }

    companion object {
        @JvmField
        val DEFAULT = Logs()
    }
}
