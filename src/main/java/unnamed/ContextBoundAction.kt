/*
 * Model that carries only a bridge command context, as a BaseModel.
 */
package unnamed

class ContextBoundAction(
    val bridgeContext: JsCommand,
) : BaseModel()
