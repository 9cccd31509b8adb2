package unnamed

class CommandHandler06(val command: JsCommand) : BaseModel()
