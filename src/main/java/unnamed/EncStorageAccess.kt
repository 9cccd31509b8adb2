package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AccessEncStorageData

/**
 * 암호화 저장소 접근 명령
 *
 * @property data 저장소 접근에 필요한 데이터
 */
class EncStorageAccess(
    val host: JsCommand,
    val data: AccessEncStorageData,
) : BaseModel()
