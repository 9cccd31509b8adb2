package unnamed

// Failure state of a bridge command carried by BridgeFailException (name used by the storage actions).
class BridgeFailReason(result: Any?) : BridgeError(result)
