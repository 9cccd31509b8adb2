/*
 * Holds the JsCommand for a host action as a BaseModel.
 */
package unnamed

internal class HostAction(
    val host: JsCommand
) : BaseModel()
