package unnamed

class SourceHolder2(val command: JsCommand) : BaseModel()
