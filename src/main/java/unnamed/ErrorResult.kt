package unnamed

// Failure of a bridge command; see BridgeError.
class ErrorResult(result: Any?) : BridgeError(result)
