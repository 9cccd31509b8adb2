/*
 * Pairs a JsCommand source with the AccessStorageData it carries, as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AccessStorageData

class AccessStorageState(
    val source: JsCommand,
    val data: AccessStorageData,
) : BaseModel()
