package unnamed

class ImageHolderTwo(val source: JsCommand) : BaseModel() {}
