package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OwnCardData

class CommandHandler13(val command: JsCommand, val data: OwnCardData) : BaseModel()
