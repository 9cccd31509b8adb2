package unnamed

class SourceHolder3(val source: JsCommand) : BaseModel()
