package unnamed

// Failure of a bridge command; see BridgeError.
class BridgeFailure(result: Any?) : BridgeError(result)
