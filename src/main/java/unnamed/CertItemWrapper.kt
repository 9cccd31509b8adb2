package unnamed

class CertItemWrapper(
    override val model: JsCommand
) : BaseModel<JsCommand>()
