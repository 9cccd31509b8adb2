/*
 * Command model that pairs a JavaScript bridge command with its SMS auth number payload.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.GetSMSAuthNumberData

class GetSmsAuthNumber(
    val bridge: JsCommand,
    val data: GetSMSAuthNumberData
) : BaseModel()
