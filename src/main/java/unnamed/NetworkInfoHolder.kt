package unnamed

import com.quasarix.common.model.storage.HeaderInfoData
import com.quasarix.common.model.storage.SessionInfoData
import com.quasarix.network.model.NetworkData
import javax.inject.Inject

/**
 * Эта штука хранит в себе NetworkData
 */
class NetworkInfoHolder @Inject constructor() : SessionStorage2 {
    @JvmField
    var networkData: NetworkData = NetworkData()

    override var headerInfo: HeaderInfoData
        get() = networkData.headerData
        set(value) {
            networkData = networkData.copy(headerData = value)
        }
    override var sessionState: StringConstants
        get() = networkData.servicePathInfo
        set(value) {
            networkData = networkData.copy(servicePathInfo = value)
        }
    override var sessionInfo: SessionInfoData
        get() = networkData.sessionInfoData
        set(value) {
            networkData = networkData.copy(sessionInfoData = value)
        }
}
