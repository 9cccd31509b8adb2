package unnamed

// FIDO authentication error state of this name (the simple password screen tests for it).
object ServerTimeoutError : HiddenBase()
