/*
 * Pairs a JsCommand scope with DatePickerData as one BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.DatePickerData

class DatePickerState(
    val scope: JsCommand,
    val data: DatePickerData
): BaseModel()
