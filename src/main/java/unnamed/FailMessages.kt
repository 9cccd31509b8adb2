package unnamed

// The failure answer of a bridge command (the command without data), under the name the clipboard action uses.
object FailMessages {
    @JvmStatic
    fun messageFor(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)
}
