/*
 * Wraps a JsCommand in a BaseModel subtype, exposing it read-only as model.
 */
package unnamed

class CommandModel(val model : JsCommand): BaseModel()
