package unnamed

class CommandHandler16(val command: JsCommand) : BaseModel()
