package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.ShowSecuKeypadData

class CommandHandler05(val session: JsCommand, val data: ShowSecuKeypadData) : BaseModel()
