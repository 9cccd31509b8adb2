/*
 * Pairs a JsCommand with move-device setting data as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.MoveDeviceSettingData

class MoveDeviceSettingHolder(
    val scope: JsCommand,
    val settingData: MoveDeviceSettingData
) : BaseModel()
