/*
 * Builds a SAPCMM0401I03Req from the app config and session string, then calls the API service.
 * Each outcome of the response flow goes to a RegAppCardWithA2AFlowCollector, which resumes the
 * waiting continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class RegAppCardWithA2ACoroutine(
    private val repository: PayCardRepository,
    private val sesInfCn: String,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401I03Resp>>
) {
    suspend fun run(scope: CoroutineScope) {
        // The request is built inside run, so the app config is read each time run is called, not
        // when this object is created.
        val request = SAPCMM0401I03Req(repository.getAppConfig(), sesInfCn)
        val flow = repository.getApiService().request0401I03(request)
        flow.asOutcomes().collect(RegAppCardWithA2AFlowCollector<Outcome<SAPCMM0401I03Resp>>(continuation))
    }
}
