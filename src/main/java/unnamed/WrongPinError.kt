package unnamed

// FIDO PIN authentication failed: the PIN entered does not match (counted towards the 5-try limit).
object WrongPinError : HiddenBase()
