/*
 * Forwards invoke() to commonWCMSService.fetchAppShutdownData and returns its WCMSWrapper.
 */
package unnamed

import com.quasarix.common.data.model.response.AppShutdownResp
import com.quasarix.network.model.base.WCMSWrapper

class FetchAppShutdownData(private val repository: QuasarixRepositoryImpl) {
    /**
     * Service exceptions propagate uncaught to the caller.
     */
    suspend operator fun invoke() : WCMSWrapper<AppShutdownResp> = repository.commonWCMSService.fetchAppShutdownData()
}
