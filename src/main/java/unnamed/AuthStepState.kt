package unnamed

// An authentication step that ended in a state (unsupported, biometrics changed, nothing to do ...).
class AuthStepState(val state: HiddenBase) : AuthStep {
    val error: HiddenBase get() = state
}
