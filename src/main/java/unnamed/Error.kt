/*
 * State subtype that carries a failure message string.
 */
package unnamed

class Error(
    val message: String,
) : State()
