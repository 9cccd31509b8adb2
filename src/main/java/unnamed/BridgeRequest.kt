/*
 * Model that pairs a bridge command with its haptic-feedback request data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.EmitHapticFeedbackData

class BridgeRequest(val source: JsCommand, val emitHapticFeedbackData: EmitHapticFeedbackData) : BaseModel()
