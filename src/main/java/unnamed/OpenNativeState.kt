/*
 * Pairs a JsCommand scope with its OpenNativeData, as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OpenNativeData

class OpenNativeState(val scope: JsCommand, val data: OpenNativeData) : BaseModel()
