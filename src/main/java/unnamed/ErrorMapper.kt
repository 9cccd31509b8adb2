package unnamed

// Turns a command the bridge could not read into the answer handed back to its page callback.
object ErrorMapper {
    fun describe(command: JsCommand): JsCommand = PayloadFactory.buildSource(command)
}
