/*
 * Pairs a JsCommand with its OpenCallData as one BaseModel value.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OpenCallData

internal class OpenCallAction(
    val host: JsCommand,
    val openCallData: OpenCallData
) : BaseModel()
