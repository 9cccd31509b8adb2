/*
 * Bundles a JsCommand host with SetStockTradeTokenData in a BaseModel subclass.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SetStockTradeTokenData

class StockTradeTokenHolder(
    val host: JsCommand,
    val tokenData: SetStockTradeTokenData,
) : BaseModel()
