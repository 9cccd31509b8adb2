/*
 * Wraps a single JsCommand source as a BaseModel, with no payload.
 */
package unnamed

class CommandSelection(
        val source: JsCommand
) : BaseModel()
