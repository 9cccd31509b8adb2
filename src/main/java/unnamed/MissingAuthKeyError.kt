package unnamed

// Failure of a bridge command that came without its auth key; see BridgeError.
class MissingAuthKeyError(result: Any?) : BridgeError(result)
