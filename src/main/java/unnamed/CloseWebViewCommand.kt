package unnamed

// Asks the web screen to close its web view
object CloseWebViewCommand : BaseMarker()
