/*
 * Model pairing a JsCommand host with the data for opening a partner web view.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OpenPartnerWebViewData

class OpenPartnerWebViewAction(val host: JsCommand, val data: OpenPartnerWebViewData) : BaseModel()
