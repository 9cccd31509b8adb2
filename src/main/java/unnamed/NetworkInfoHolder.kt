/*
 * Holds one NetworkData value and serves its header, session-state and session-info parts through
 * the SessionStorage2 getters and setters. Each setter swaps in a copy with one field changed, so
 * a reference to an earlier value does not see later updates.
 */
package unnamed

import com.quasarix.common.model.storage.HeaderInfoData
import com.quasarix.common.model.storage.SessionInfoData
import com.quasarix.network.model.NetworkData
import javax.inject.Inject

/**
 * Эта штука хранит в себе NetworkData
 */
class NetworkInfoHolder @Inject constructor() : SessionStorage2 {
    /**
     * Exposed as a plain field to Java callers, who can replace the whole value without the
     * setters.
     */
    @JvmField
    var networkData: NetworkData = NetworkData()

    override fun getHeaderInfo(): HeaderInfoData = networkData.headerData

    override fun setHeaderInfo(headerInfo: HeaderInfoData) {
        networkData = networkData.copy(headerData = headerInfo)
    }

    override fun getSessionState(): StringConstants = networkData.servicePathInfo

    override fun setSessionState(sessionState: StringConstants) {
        networkData = networkData.copy(servicePathInfo = sessionState)
    }

    override fun getSessionInfo(): SessionInfoData = networkData.sessionInfoData

    override fun setSessionInfo(sessionInfo: SessionInfoData) {
        networkData = networkData.copy(sessionInfoData = sessionInfo)
    }
}
