package unnamed

// Failure of a bridge command; see BridgeError.
class DefaultBridgeFailCause(result: Any?) : BridgeError(result)
