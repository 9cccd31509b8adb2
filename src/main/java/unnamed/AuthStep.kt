package unnamed

// A step or outcome of a FIDO registration or authentication.
interface AuthStep
