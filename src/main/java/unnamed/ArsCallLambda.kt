/*
 * Runs as a suspend block inside a coroutine scope: it takes the 0601I01 request flow from the
 * repository's API service and collects it into an ArsCallFlowCollector.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601I01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class ArsCallLambda(
    private val repository: PayCardRepository,
    private val request: SAPCMM0601I01Req,
    private val continuation: CancellableContinuation<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val flow = repository.apiService.request0601I01(request)
        val collector = ArsCallFlowCollector<Outcome<ApcApiResp?>>(coroutineScope, continuation)
        // collect suspends until the flow completes, and every emitted value goes to the
        // collector, which was given the scope and the continuation awaiting the result.
        flow.collect(collector)
    }
}
