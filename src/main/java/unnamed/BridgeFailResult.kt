package unnamed

// Failure of a bridge command; see BridgeError.
class BridgeFailResult(result: Any?) : BridgeError(result)
