package unnamed

class CommandHandler11(val command: JsCommand) : BaseModel()
