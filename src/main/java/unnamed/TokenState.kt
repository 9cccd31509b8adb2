package unnamed

// A FIDO state that carries a token (AuthToken).
abstract class TokenState : HiddenBase()
