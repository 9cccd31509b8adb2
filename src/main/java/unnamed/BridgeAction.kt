package unnamed

// Base of the actions the web bridge hands to the screen.
abstract class BridgeAction
