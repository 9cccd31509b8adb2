package unnamed

// Failure of a bridge command for an affiliate the app does not know; see BridgeError.
class UnknownAffiliateError(result: Any?) : BridgeError(result)
