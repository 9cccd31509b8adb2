/*
 * Model pairing a bridge command context with its SetQuavifenData payload.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SetQuavifenData

class SetQuavifenAction(
    val bridgeContext: JsCommand,
    val quavifenData: SetQuavifenData,
) : BaseModel()
