package unnamed

class CertItemWrapper(
    val model: JsCommand
) : BaseModel() {
    // The command as the auth step that answers it
    fun item(): AuthContext = AuthContext(model)
}
