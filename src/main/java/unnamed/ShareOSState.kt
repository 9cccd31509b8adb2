package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.ShareOSData

class ShareState(val model: JsCommand, val shareData: ShareOSData) : CommandState()
