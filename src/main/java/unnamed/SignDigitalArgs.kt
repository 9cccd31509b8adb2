/*
 * Pairs a bridge command with the SignDigitalData it carries.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalData

class SignDigitalArgs(val bridgeContext: JsCommand, val signDigitalData: SignDigitalData) : BaseModel()
