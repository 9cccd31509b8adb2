package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SetClipboardData

class SetClipboardRequest(override val context: JsCommand, val clipboardData: SetClipboardData) :
    BaseModel()
