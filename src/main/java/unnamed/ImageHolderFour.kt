package unnamed

class ImageHolderFour(val source: JsCommand) : BaseModel() {}
