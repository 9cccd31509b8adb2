package unnamed

class JsCommandModel(val source: JsCommand) : BaseModel()
