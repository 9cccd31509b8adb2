package unnamed

// The device's biometrics changed since they were registered.
object BioChangedState : HiddenBase()
