/*
 * Bundles a JsCommand template with its ReturnAddressData in one immutable BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.ReturnAddressData

class ReturnTemplate(val template: JsCommand, val returnAddress: ReturnAddressData) : BaseModel()
