package unnamed

// Failure of a bridge command; see BridgeError.
class ErrorDetails(result: Any?) : BridgeError(result)
