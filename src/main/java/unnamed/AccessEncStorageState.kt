/*
 * A BaseModel that pairs a bridge JsCommand with its AccessEncStorageData, both read-only.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AccessEncStorageData

class AccessEncStorageState(val owner: JsCommand, val storage: AccessEncStorageData) : BaseModel()
