package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OpenNativeData

// Holds the bridge command together with the data for opening a native page.
class OpenNativeModel(override val bridge : JsCommand, val openNativeData: OpenNativeData) : BaseModel()
