package unnamed

class ImageHolderThree(val source: JsCommand) : BaseModel() {}
