package unnamed

// Failure of a bridge command; see BridgeError.
class ErrorPayloadImpl(result: Any?) : BridgeError(result)
