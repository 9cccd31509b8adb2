/*
 * Command model that pairs a JavaScript bridge command with its app-install-check payload.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.CheckAppInstallData

class CheckAppInstall(
    val bridge: JsCommand,
    val data: CheckAppInstallData
) : BaseModel()
