package unnamed

import com.quasarix.common.model.storage.HeaderInfoData
import com.quasarix.common.model.storage.SessionInfoData

interface SessionStorage2 {
    fun getSessionState(): StringConstants
    fun setSessionState(sessionState: StringConstants)

    fun getSessionInfo(): SessionInfoData
    fun setSessionInfo(sessionInfo: SessionInfoData)

    fun getHeaderInfo(): HeaderInfoData
    fun setHeaderInfo(headerInfo: HeaderInfoData)

    // The state of the session the network calls run in.
    fun checkNetworkState(): StringConstants = getSessionState()

    // Settings calls it with the agreement uuid before the password screens; the call it makes is not in the tree.
    fun checkPassword(uuid: String) {}
}
