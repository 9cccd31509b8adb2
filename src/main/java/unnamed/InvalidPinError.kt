package unnamed

// FIDO PIN authentication failed: the PIN could not be used (bad PIN data or protocol).
object InvalidPinError : HiddenBase()
