/*
 * Keeps the JsCommand it was made from, as a BaseModel.
 */
package unnamed

class IsRegQuasarixPayCommand(val command: JsCommand) : BaseModel()
