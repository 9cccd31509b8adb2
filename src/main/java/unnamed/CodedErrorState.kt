package unnamed

// FIDO failure state that carries its own event code.
class CodedErrorState(val code: Int) : HiddenBase()
