/*
 * Model pairing a command session with its storage access data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AccessStorageData

class AccessStorageOpened(val session: JsCommand, val data: AccessStorageData) : BaseModel()
