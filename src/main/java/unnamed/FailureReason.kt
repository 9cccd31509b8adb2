package unnamed

// Failure of a bridge command; see BridgeError.
class FailureReason(result: Any?) : BridgeError(result)
