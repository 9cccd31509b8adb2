/*
 * Pairs an own-card check bridge command with its OwnCardData payload.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OwnCardData

class CheckOwnCardCommand(val command: JsCommand, val data: OwnCardData) : BaseModel()
