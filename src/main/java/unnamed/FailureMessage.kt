/*
 * Wraps a message string as a State2 failure state.
 */
package unnamed

/**
 * Failure message
 */
class FailureMessage(message: String) : State2() {
    val message: String = message

    companion object {
        const val DEFAULT_CODE = 0
    }
}
