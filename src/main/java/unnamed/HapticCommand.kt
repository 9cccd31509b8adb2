/*
 * Pairs a JavaScript command with the haptic feedback data it carries.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.EmitHapticFeedbackData

class HapticCommand(
    val command: JsCommand,
    val data: EmitHapticFeedbackData
) : BaseModel()
