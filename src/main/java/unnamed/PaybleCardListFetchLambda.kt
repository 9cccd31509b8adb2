/*
 * Sends req through the repository's ApiService and turns the response into a flow of outcomes.
 * Each outcome goes to a PaybleCardListCollector, which resumes the given continuation with the
 * wrapped result.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class PaybleCardListFetchLambda(
    val repository: PayCardRepository,
    val req: SAPCMM1501S01Req,
    val continuation: CancellableContinuation<ApcResponseType<SAPCMM1501S01Resp>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val apiService: ApiService = repository.apiService
        // collect suspends until the flow finishes, so the calling coroutine waits for the whole
        // request before invoke returns.
        apiService.request1501S01(req).asOutcomes().collect(PaybleCardListCollector(continuation))
    }
}
