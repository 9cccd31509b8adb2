/*
 * Fetches the gift list for one card id. execute builds a SAPCMM0923S04Req from the API, a new
 * request header and cdnoId, requests a flow from the session, and collects it with
 * AdpayPresentListCollector, which resumes the given continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Req

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

class AdpayPresentListSuspendLambda(
    private val repository: AdpayPresentRepository,
    private val cdnoId: String,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend fun execute() {
        val req = SAPCMM0923S04Req(
            repository.api,
            repository.api.requestHeader(),
            cdnoId
        )
        val flow = repository.session.request0923S04(req)
        flow.asOutcomes().collectLatest(AdpayPresentListCollector(continuation))
    }
}
