package unnamed

// Failure of a bridge command; see BridgeError.
class FailCause(result: Any?) : BridgeError(result)
