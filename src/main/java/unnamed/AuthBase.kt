package unnamed

// Base of the authentication parameter sets.
abstract class AuthBase : AuthStep
