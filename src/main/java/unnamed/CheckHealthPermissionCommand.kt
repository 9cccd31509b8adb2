/*
 * Pairs a health-permission bridge command with its parsed request data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.CheckHealthPermissionData

class CheckHealthPermissionCommand(val command: JsCommand, val data: CheckHealthPermissionData) : BaseModel()
