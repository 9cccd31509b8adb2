/*
 * Wraps the bridge command that asks for a stock trade token.
 */
package unnamed

class StockTradeTokenCommand(val host: JsCommand) : BaseModel()
