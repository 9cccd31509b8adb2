/*
 * Bundles a JsCommand source with its RefreshAflMemberStateData as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.RefreshAflMemberStateData

class AflRequest(val source: JsCommand, val refreshData: RefreshAflMemberStateData) : BaseModel()
