package unnamed

// Signal that a biometric authentication has started.
object BioAuthStartSignal
