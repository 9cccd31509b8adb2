package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.PeriodPickerData

class PeriodPickerState2(val callback: JsCommand, val pickerData: PeriodPickerData) : BaseModel()
