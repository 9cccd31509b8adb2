package unnamed

// The session and header store as the screens and injectors name it.
typealias NetworkManager = SessionStorage2
