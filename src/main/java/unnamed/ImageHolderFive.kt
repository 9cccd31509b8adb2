package unnamed

class ImageHolderFive(val source: JsCommand) : BaseModel() {}
