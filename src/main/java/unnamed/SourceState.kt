/*
 * Immutable model state that carries one JsCommand as its source, extending BaseModel.
 */
package unnamed

class SourceState(
    val source: JsCommand,
) : BaseModel()
