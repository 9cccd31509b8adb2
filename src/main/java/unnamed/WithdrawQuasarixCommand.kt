/*
 * Wraps the bridge command it came from as a BaseModel.
 */
package unnamed

class WithdrawQuasarixCommand(val source: JsCommand) : BaseModel() {}
