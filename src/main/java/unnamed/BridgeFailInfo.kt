package unnamed

// Failure of a bridge command; see BridgeError.
class BridgeFailInfo(result: Any?) : BridgeError(result)
