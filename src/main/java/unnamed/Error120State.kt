package unnamed

// FIDO failure state with event code 120.
object Error120State : HiddenBase()
