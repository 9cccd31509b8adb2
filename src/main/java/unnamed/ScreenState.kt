package unnamed

// Base of Idle2, the page state MultiWindowWebViewScreenContent takes (its only subclass in the tree).
sealed class ScreenState
