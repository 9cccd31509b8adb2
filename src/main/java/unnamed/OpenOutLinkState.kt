/*
 * Pairs a JsCommand scope with OpenOutLinkData as one BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OpenOutLinkData

class OpenOutLinkState(
    val scope: JsCommand,
    val linkData: OpenOutLinkData
): BaseModel()
