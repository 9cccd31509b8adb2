package unnamed

class ImageHolderOne(val source: JsCommand) : BaseModel() {}
