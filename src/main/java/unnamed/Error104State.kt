package unnamed

// FIDO failure state with event code 104.
object Error104State : HiddenBase()
