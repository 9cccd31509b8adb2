/*
 * Wraps a single JavaScript command as a BaseModel.
 */
package unnamed

class JsCommandModel(val command: JsCommand) : BaseModel()
