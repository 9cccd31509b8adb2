package unnamed

class CommandHandler12(val command: JsCommand) : BaseModel()
