/*
 * Pairs a bridge command with the ShowSecuKeypadData it carries.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.ShowSecuKeypadData

class ShowSecuKeypadCommand(val session: JsCommand, val data: ShowSecuKeypadData) : BaseModel()
