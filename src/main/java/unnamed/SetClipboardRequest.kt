/*
 * Pairs a JsCommand context with SetClipboardData as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SetClipboardData

class SetClipboardRequest(val context: JsCommand, val clipboardData: SetClipboardData) :
    BaseModel()
