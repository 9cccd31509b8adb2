/*
 * Pairs a JsCommand with the OpenMapData it carries, as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OpenMapData

class OpenMapSession(val host: JsCommand, val mapData: OpenMapData) : BaseModel()
