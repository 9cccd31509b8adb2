/*
 * Model pairing a bridge command context with its SignDigitalData payload.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalData

class SignDigitalAction(
    val bridgeContext: JsCommand,
    val signDigitalData: SignDigitalData,
): BaseModel()
