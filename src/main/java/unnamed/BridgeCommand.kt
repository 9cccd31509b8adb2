/*
 * Model that pairs a bridge command with its app-install check data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.CheckAppInstallData

class BridgeCommand(val command: JsCommand, val data: CheckAppInstallData) : BaseModel()
