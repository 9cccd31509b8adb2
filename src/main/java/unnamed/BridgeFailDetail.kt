package unnamed

// Failure state of a bridge command carried by BridgeFailException (name used by the storage actions).
class BridgeFailDetail(data: Any?) : BridgeError(data)
