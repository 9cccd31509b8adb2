/*
 * Pairs a JsCommand source with its SignDigitalData as a BaseModel subtype.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalData

class SignDigitalRequest(
    val source: JsCommand,
    val data: SignDigitalData
) : BaseModel()
