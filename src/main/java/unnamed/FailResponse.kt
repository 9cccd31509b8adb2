package unnamed

// Failure of a bridge command; see BridgeError.
class FailResponse(result: Any?) : BridgeError(result)
