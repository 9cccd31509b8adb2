package unnamed

// Failure of a bridge command; see BridgeError.
class ErrorInfo(result: Any?) : BridgeError(result)
