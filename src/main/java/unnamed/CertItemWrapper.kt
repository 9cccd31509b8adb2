package unnamed

class CertItemWrapper(
    val model: JsCommand
) : BaseModel()
