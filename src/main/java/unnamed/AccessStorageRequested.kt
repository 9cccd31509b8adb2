/*
 * Model carrying a command session together with storage access data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AccessStorageData

class AccessStorageRequested(val session: JsCommand, val data: AccessStorageData) : BaseModel()
