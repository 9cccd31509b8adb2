/*
 * Suspend block that requests 0605V01 from the repository's API service and wraps the flow with
 * asOutcomes. It collects the result into an AuthCardCollector, which resumes the given
 * continuation with an ApcResponse.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class AuthCardLambda(
    private val repository: PayCardRepository,
    private val request: SAPCMM0605V01Req,
    private val continuation: CancellableContinuation<ApcResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val flow = repository.apiService.request0605V01(request).asOutcomes()
        val collector = AuthCardCollector(continuation)
        flow.collect(collector)
    }
}
