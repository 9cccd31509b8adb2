package unnamed

// Failure of a bridge command; see BridgeError.
class CommandFailCauseImpl(result: Any?) : BridgeError(result)
