package unnamed

// A FIDO operation that ended with the token to validate with the server.
class FidoTokenResponse(val token: String) : HiddenBase()
