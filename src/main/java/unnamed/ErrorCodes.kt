package unnamed

// The answer a bridge command hands back to its page callback.
object ErrorCodes {
    fun codeFor(command: JsCommand): JsCommand = command.fromCommand()
}
