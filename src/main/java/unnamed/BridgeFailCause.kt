package unnamed

// Failure of a bridge command; see BridgeError.
class BridgeFailCause(result: Any?) : BridgeError(result)
