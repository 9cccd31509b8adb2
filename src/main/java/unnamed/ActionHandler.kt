/*
 * A BaseModel that holds one JsCommand, read-only, under the name model.
 */
package unnamed

class ActionHandler(val model: JsCommand) : BaseModel()
