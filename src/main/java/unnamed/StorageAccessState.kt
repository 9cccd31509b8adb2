/*
 * Holds a JsCommand owner together with its AccessStorageData as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AccessStorageData

public class StorageAccessState(
    public val owner: JsCommand,
    public val storageData: AccessStorageData,
) : BaseModel()
