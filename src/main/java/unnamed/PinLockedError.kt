package unnamed

// FIDO PIN authentication refused before it starts: the PIN was wrong 5 times.
object PinLockedError : HiddenBase()
