package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SetQuavifenData

class CommandHandler22(val command: JsCommand, val data: SetQuavifenData) : BaseModel()
