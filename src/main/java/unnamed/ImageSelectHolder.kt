package unnamed

class ImageSelectHolder(val delegate: JsCommand) : BaseModel()
