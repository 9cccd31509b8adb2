package unnamed

// Failure of a bridge command; see BridgeError.
class FailInfo(result: Any?) : BridgeError(result)
