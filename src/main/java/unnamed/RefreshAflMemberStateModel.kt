/*
 * Pairs a JsCommand source with its RefreshAflMemberStateData payload as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.RefreshAflMemberStateData

class RefreshAflMemberStateModel(
    override val source: JsCommand,
    val data: RefreshAflMemberStateData
) : BaseModel()
