package unnamed

// A FIDO failure whose cause is not known (AuthManager shows the "not matched" popup for it).
object UnknownResult : HiddenBase()
