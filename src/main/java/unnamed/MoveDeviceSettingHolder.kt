package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.MoveDeviceSettingData

class MoveDeviceSettingHolder(
    val source: AuthContext,
    val settingData: MoveDeviceSettingData
) : BaseModel()
