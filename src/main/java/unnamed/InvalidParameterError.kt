package unnamed

// Failure of a bridge command; see BridgeError.
class InvalidParameterError(result: Any?) : BridgeError(result)
