package unnamed

// Failure of a bridge command: carries the result that goes back to the page.
open class BridgeError(val result: Any?)
