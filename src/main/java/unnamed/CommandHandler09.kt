package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.CheckHealthPermissionData

class CommandHandler09(val command: JsCommand, val data: CheckHealthPermissionData) : BaseModel()
