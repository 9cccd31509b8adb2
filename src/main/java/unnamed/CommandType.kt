package unnamed

// The failure answer of a bridge command (the command without data), under the name the haptic action uses.
object CommandType {
    @JvmStatic
    fun from(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)
}
