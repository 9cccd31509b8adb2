/*
 * A PhotoSelectSideEffect that carries one message string to its handler.
 */
package unnamed

class MaxSelectionEffect(val message: String) : PhotoSelectSideEffect()
