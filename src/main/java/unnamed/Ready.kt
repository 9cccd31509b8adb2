/*
 * BaseModel that wraps a JsCommand, exposed through its data property.
 */
package unnamed

class Ready(val data: JsCommand) : BaseModel()
