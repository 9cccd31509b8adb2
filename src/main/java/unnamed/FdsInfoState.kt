/*
 * Pairs a JsCommand context with the FDS info data that goes with it.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.GetFDSInfoData

class FdsInfoState(
    val context: JsCommand,
    val fdsInfo: GetFDSInfoData,
) : BaseModel()
