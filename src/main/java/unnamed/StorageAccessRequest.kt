/*
 * Pairs a JsCommand with AccessStorageData and passes them as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AccessStorageData

class StorageAccessRequest(
    val context: JsCommand,
    val accessStorageData: AccessStorageData
) : BaseModel()
