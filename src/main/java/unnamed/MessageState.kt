/*
 * Side effect that carries one message string.
 */
package unnamed

class MessageState(
    val message: String
) : SideEffect()
