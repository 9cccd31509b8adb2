package unnamed

// FIDO PIN authentication failed in the secure PIN verification, with the authenticator's error code.
class PinVerifyError(val code: Int) : HiddenBase()
