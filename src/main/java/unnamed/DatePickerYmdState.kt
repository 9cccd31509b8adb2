/*
 * Pairs a bridge command with its date picker request data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.DatePickerData

class DatePickerYmdState(val scope: JsCommand, val data: DatePickerData) : BaseModel()
