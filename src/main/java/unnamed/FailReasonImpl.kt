package unnamed

// Failure of a bridge command; see BridgeError.
class FailReasonImpl(result: Any?) : BridgeError(result)
