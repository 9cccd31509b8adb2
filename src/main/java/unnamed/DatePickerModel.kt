package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.DatePickerData

// Holds the bridge command together with the date picker data it carries.
class DatePickerModel(override val bridge: JsCommand, val datePickerData: DatePickerData) : BaseModel()
