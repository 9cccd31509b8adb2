package unnamed

// The device has no FIDO support.
object FidoUnsupportedState : HiddenBase()
