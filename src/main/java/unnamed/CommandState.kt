/*
 * BaseModel state that carries only the JsCommand it belongs to.
 */
package unnamed

class CommandState(
    val command: JsCommand
) : BaseModel()
