package unnamed

// Base of JsCommandResult (its only subclass in the tree; no caller names either).
sealed class BaseResult
