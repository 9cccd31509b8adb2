package unnamed

// Failure of a bridge command; see BridgeError.
class FailException(result: Any?) : BridgeError(result)
