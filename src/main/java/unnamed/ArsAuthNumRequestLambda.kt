/*
 * Suspend lambda that sends the stored request through the repository's API service and passes
 * each resulting outcome to a collector bound to the waiting continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Req
import com.quasarix.monimopay.domain.model.RequestArsNumberResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class ArsAuthNumRequestLambda(
    private val repository: PayCardRepository,
    private val request: SAPCMM0601S01Req,
    private val continuation: CancellableContinuation<ApcResponseType<RequestArsNumberResponse>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the outcome flow completes, so invoke returns only after every
        // emitted outcome has been handled.
        repository.apiService.request0601S01(request).asOutcomes().collect(
            ArsAuthNumFlowCollector(continuation)
        )
    }
}
