package cleanup

// Same as kh.CertSessionCleaner (Java callers import it under this package).
object CertSessionCleaner {
    @JvmStatic
    fun clean() = kh.CertSessionCleaner.clean()
}
