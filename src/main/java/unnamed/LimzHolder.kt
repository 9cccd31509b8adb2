/*
 * Keeps the JsCommand it was made from, as a BaseModel.
 */
package unnamed

class LimzHolder(val source: JsCommand) : BaseModel()
