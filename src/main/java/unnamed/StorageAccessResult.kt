/*
 * Has the same fields as StorageAccessRequest but is a distinct BaseModel type.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AccessStorageData

class StorageAccessResult(
    val context: JsCommand,
    val accessStorageData: AccessStorageData
) : BaseModel()
