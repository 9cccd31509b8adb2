package unnamed

// The commands a web view model sends to its screen are the BaseMarker family (Blank, CloseWebViewCommand ...)
typealias WebCommand = BaseMarker
