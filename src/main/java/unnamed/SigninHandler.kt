package unnamed

// The executor of a bridge command the app does not support: the manager runs executeNothing for it.
class SigninHandler(val source: JsCommand) : BaseModel()
