/*
 * A BaseModel that holds one JsCommand, read-only, under the name command.
 */
package unnamed

class ActionTarget(val command: JsCommand) : BaseModel()
