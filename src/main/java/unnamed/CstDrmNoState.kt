package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.GetCstDrmNoData

// The bridge command that asks for an affiliate's customer number, with its request data.
class CstDrmNoState(
    val bridgeContext: JsCommand,
    val drmNoData: GetCstDrmNoData
) : BaseModel()
