/*
 * Holds the incoming JsCommand as source in a BaseModel subclass that has no other state.
 */
package unnamed

class GetLoginUserInfoCommand(val source: JsCommand) : BaseModel() {}
