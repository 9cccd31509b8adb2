/*
 * Event model pairing the originating JsCommand with its SyncHealthDataReq payload.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SyncHealthDataReq

class SyncHealthDataEvent(val source: JsCommand, val request: SyncHealthDataReq) : BaseModel()
