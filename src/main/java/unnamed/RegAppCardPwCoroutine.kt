/*
 * Sends the SAPCMM0301I01Req through the repository's API service and passes each outcome of the
 * resulting flow to a PwFlowCollector. That collector is bound to the caller's scope and
 * continuation, so the result reaches the caller through the continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class RegAppCardPwCoroutine (
    private val repository: PayCardRepository,
    private val request: SAPCMM0301I01Req,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend fun run(scope: CoroutineScope) {
        // collect suspends until the flow completes, and run returns nothing, so the caller must
        // wait on the continuation rather than on this call.
        repository.getApiService().request0301I01(request).asOutcomes()
            .collect(PwFlowCollector(scope, continuation))
    }
}
