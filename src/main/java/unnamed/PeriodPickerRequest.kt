/*
 * Pairs the bridge callback command with the period picker's input data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.PeriodPickerData

class PeriodPickerRequest(val callback: JsCommand, val pickerData: PeriodPickerData) : BaseModel()
