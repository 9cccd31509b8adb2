package unnamed

// Failure state of a bridge command carried by BridgeFailException (name used by the contact list action).
class BridgeResult(result: Any?) : BridgeError(result)
