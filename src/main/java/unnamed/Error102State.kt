package unnamed

// FIDO failure state with event code 102.
object Error102State : HiddenBase()
