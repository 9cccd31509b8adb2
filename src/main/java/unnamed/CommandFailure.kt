package unnamed

// Failure of a bridge command; see BridgeError.
class CommandFailure(result: Any?) : BridgeError(result)
