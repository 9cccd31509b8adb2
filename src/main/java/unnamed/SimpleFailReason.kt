package unnamed

// Failure of a bridge command whose input was unusable; see BridgeError.
class SimpleFailReason(command: JsCommand) : BridgeError(command)
