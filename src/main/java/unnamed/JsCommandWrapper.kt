/*
 * Wraps a JsCommand as a BaseModel, exposed through wrapped.
 */
package unnamed

class JsCommandWrapper(val wrapped: JsCommand) : BaseModel()
