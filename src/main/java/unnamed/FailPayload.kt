package unnamed

// Failure of a bridge command; see BridgeError.
class FailPayload(result: Any?) : BridgeError(result)
