package unnamed

// Failure of a bridge command; see BridgeError.
class FailReason(result: Any?) : BridgeError(result)
