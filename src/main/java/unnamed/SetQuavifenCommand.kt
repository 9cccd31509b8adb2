/*
 * Pairs a bridge command with the SetQuavifenData it carries.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SetQuavifenData

class SetQuavifenCommand(val command: JsCommand, val data: SetQuavifenData) : BaseModel()
