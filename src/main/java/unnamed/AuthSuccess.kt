package unnamed

// A successful authentication: the parameters (token) it produced.
typealias AuthSuccess = AuthParams
