/*
 * Pairs a JsCommand with its ShareOSData payload as one BaseModel variant.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.ShareOSData

class ShareOSState(val model: JsCommand, val shareData: ShareOSData) : BaseModel()
