/*
 * Holds the command source together with its background color data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SetBackgroundColorData

class BackgroundColorState(
    val source: JsCommand,
    val data: SetBackgroundColorData
) : BaseModel()
