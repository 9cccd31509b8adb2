/*
 * Carries a single JsCommand as a BaseModel and holds nothing else.
 */
package unnamed

class ContextAction(
    val context: JsCommand
) : BaseModel()
