package unnamed

// Base of DefaultCode (its only subclass in the tree; no caller names either).
sealed class CodeBase
