package unnamed

// The answer handed back for a command that failed, as ErrorMapper builds it.
fun describe(command: JsCommand): JsCommand = ErrorMapper.describe(command)
