package unnamed

// Base of ZeroState and FailureMessage (its only subclasses in the tree; no caller names them).
sealed class State2
