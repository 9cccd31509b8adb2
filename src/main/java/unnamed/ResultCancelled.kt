package unnamed

// Failure of a bridge command whose screen was cancelled; see BridgeError.
class ResultCancelled(result: Any?) : BridgeError(result)
