package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.UpdateAflMemberStateData

class CommandHandler02(val command: JsCommand, val data: UpdateAflMemberStateData) : BaseModel()
