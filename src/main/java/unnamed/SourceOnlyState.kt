/*
 * Model state that carries only the command source and no other data.
 */
package unnamed

class SourceOnlyState(
    val source: JsCommand
) : BaseModel()
