/*
 * Holds one bridge command as a BaseModel, adding nothing else.
 */
package unnamed

class WrappedValue(val wrapped: JsCommand) : BaseModel()
