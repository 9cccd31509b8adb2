/*
 * Declares a BaseModel subclass that pairs a JsCommand with its AuthFidoData payload.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AuthFidoData

class AuthFidoHandler(
    val command: JsCommand,
    val data: AuthFidoData
) : BaseModel()
