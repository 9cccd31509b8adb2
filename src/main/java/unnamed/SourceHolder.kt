package unnamed

// The command of a bridge call that is answered with its own source.
class SourceHolder(val source: JsCommand) : BaseModel()
