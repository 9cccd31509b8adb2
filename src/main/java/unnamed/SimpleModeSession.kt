/*
 * Model bundling a command session with its simple mode data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SimpleModeData

class SimpleModeSession(val session: JsCommand, val modeData: SimpleModeData) : BaseModel()
