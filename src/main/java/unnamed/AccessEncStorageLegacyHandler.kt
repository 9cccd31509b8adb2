/*
 * Pairs a JsCommand with its AccessEncStorageData as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AccessEncStorageData

class AccessEncStorageLegacyHandler(
    val command: JsCommand,
    val data: AccessEncStorageData
) : BaseModel()
