/*
 * Command model that pairs a JavaScript bridge command with its secure keypad payload.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.ShowSecuKeypadData

class ShowSecuKeypad(
    val bridge: JsCommand,
    val data: ShowSecuKeypadData
) : BaseModel()
