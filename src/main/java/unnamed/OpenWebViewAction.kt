/*
 * BaseModel pairing a JsCommand host with its OpenWebViewData.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OpenWebViewData

class OpenWebViewAction(
    val host: JsCommand,
    val data: OpenWebViewData
) : BaseModel()
