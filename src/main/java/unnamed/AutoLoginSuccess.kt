package unnamed

// Auto login registered with the server, with the auto-login id to store.
class AutoLoginSuccess(val id: String) : FidoResponse
