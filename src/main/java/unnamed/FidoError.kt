package unnamed

// A FIDO operation that failed with an error code.
data class FidoError(val code: Int) : FidoResponse
