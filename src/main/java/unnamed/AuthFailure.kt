package unnamed

// An authentication that stopped: the step carries the state (its error) that stopped it.
typealias AuthFailure = AuthStepState
