/*
 * Pairs a JsCommand with its SignDigitalAflCompactData as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalAflCompactData

class SignDigitalAflState(
    val view: JsCommand,
    val data: SignDigitalAflCompactData
) : BaseModel()
