/*
 * Wraps a single JsCommand payload as a BaseModel subtype.
 */
package unnamed

class StateWrapper(
    val payload: JsCommand
) : BaseModel()
