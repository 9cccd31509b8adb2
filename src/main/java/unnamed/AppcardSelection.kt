/*
 * Bundles a JsCommand source with its OpenAppcardData as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OpenAppcardData

class AppcardSelection(
        val source: JsCommand,
        val appcardData: OpenAppcardData
) : BaseModel()
