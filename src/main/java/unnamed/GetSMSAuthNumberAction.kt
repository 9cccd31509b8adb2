/*
 * Pairs the bridge JsCommand with its GetSMSAuthNumberData request in one BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.GetSMSAuthNumberData

class GetSMSAuthNumberAction(val bridge: JsCommand, val data: GetSMSAuthNumberData) : BaseModel()
