package unnamed

import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.tamper.DetectFraudData
import com.quasarix.network.model.base.PayloadWrapper

class QuasarixRepositoryImpl(
    private val apisService: CommonQuasarixApisService
) {

    private suspend fun saveSendFdsEi(params: DetectFraudData): PayloadWrapper<StandardCountResult> {
        // The service's first parameter keeps its default value; only the fraud data is passed.
        val request: suspend () -> PayloadWrapper<StandardCountResult> = {
            apisService.saveSendFdsEi(params = params)
        }
        // The lambda runs once, immediately, in the calling coroutine; exceptions thrown by the
        // service reach the caller unchanged.
        return request()
    }
}
