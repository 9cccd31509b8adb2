/*
 * Model pairing a JsCommand host with the header title data to set.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SetHeaderTitleData

class SetHeaderTitleAction(val host: JsCommand, val headerData: SetHeaderTitleData) : BaseModel()
