/*
 * Holds a JsCommand as a BaseModel subclass and exposes it read-only as wrapped.
 */
package unnamed

class CommandWrapper(val wrapped: JsCommand) : BaseModel()
