package unnamed

// Failure of a bridge command; see BridgeError.
class ErrorResponse(result: Any?) : BridgeError(result)
