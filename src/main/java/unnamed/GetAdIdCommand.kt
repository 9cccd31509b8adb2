/*
 * Holds the incoming JsCommand as source in a BaseModel subclass that has no other state.
 */
package unnamed

class GetAdIdCommand(val source: JsCommand) : BaseModel() {}
