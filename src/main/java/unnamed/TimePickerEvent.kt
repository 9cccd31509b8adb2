/*
 * Pairs a JsCommand with TimePickerData as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.TimePickerData

class TimePickerEvent(
    val navigator: JsCommand,
    val pickerData: TimePickerData,
) : BaseModel() {

}
