package kh

// Called before the app hands over to another screen or app; no certificate session is held in memory here,
// so there is nothing to release.
object CertSessionCleaner {
    @JvmStatic
    fun clean() {
    }

    @JvmStatic
    fun clear() {
        clean()
    }
}
