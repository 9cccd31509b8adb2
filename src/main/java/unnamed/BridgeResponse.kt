package unnamed

// Failure of a bridge command; see BridgeError.
class BridgeResponse(result: Any?) : BridgeError(result)
