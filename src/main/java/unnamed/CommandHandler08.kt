package unnamed

import com.quasarix.common.model.terms.TotalAgreeData

class CommandHandler08(val command: JsCommand, val data: TotalAgreeData) : BaseModel()
