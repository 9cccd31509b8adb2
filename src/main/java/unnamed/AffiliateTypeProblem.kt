package unnamed

// Failure of a bridge command; see BridgeError.
class AffiliateTypeProblem(result: Any?) : BridgeError(result)
