package unnamed

// A FIDO operation that gave no response.
object EmptyFidoResponse : FidoResponse
