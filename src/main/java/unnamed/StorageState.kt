/*
 * BaseModel state pairing a JsCommand with its AccessEncStorageData payload.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AccessEncStorageData

class StorageState(
    val command: JsCommand,
    val data: AccessEncStorageData
) : BaseModel()
