package unnamed

class ContextAction(
    val context: JsCommand
) : BridgeAction()
