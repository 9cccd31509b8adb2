package unnamed

// FIDO failure state with event code 114.
object Error114State : HiddenBase()
