package unnamed

class SourceOnlyState(
    val source: JsCommand
) : BridgeEvent()
