package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OpenMissionPopupData

/**
 * 미션팝업 처리
 *
 */
class OpenMissionPopupHandler(
    val host: JsCommand,
    val popupData: OpenMissionPopupData
): BaseModel()
