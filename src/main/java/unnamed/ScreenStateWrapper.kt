/*
 * Wraps a single JsCommand so it can be passed as a BaseModel.
 */
package unnamed

class ScreenStateWrapper(val wrappedItem: JsCommand) : BaseModel()
