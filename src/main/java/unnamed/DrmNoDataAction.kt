/*
 * Model pairing a bridge command context with its GetCstDrmNoData payload.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.GetCstDrmNoData

class DrmNoDataAction(
    val bridgeContext: JsCommand,
    val drmNoData: GetCstDrmNoData,
) : BaseModel()
