package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OpenDupLoginData

class DupLoginSelection(
        val source: JsCommand,
        val loginData: OpenDupLoginData
) : BaseModel()
