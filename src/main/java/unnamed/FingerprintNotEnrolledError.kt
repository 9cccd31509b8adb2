package unnamed

// FIDO authentication error state of this name (auth, settings and re-agreement screens test for it).
object FingerprintNotEnrolledError : HiddenBase()
