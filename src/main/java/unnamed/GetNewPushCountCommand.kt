/*
 * Carries one JsCommand, named command here, as a BaseModel with no other state.
 */
package unnamed

class GetNewPushCountCommand(val command: JsCommand) : BaseModel()
