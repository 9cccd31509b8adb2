package unnamed

class StateWrapper2(val command: JsCommand) : BaseModel()
