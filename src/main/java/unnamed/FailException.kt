package unnamed

// Failure of a bridge command; see BridgeError.
class FailException(result: Any?, val message: String? = null) : BridgeError(result)
