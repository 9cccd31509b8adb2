/*
 * Pairs a JsCommand source with its OwnCardData payload as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OwnCardData

class OwnCardModel(
    override val source: JsCommand,
    val data: OwnCardData,
) : BaseModel()
