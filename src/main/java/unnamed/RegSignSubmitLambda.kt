/*
 * Sends the prepared SAPCMM0301I02Req sign request through the repository's API service and
 * collects the resulting outcomes with RegSignCollector, which resumes the given continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I02Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class RegSignSubmitLambda(
    private val repository: PayCardRepository,
    private val request: SAPCMM0301I02Req,
    private val continuation: CancellableContinuation<ApcResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
          // The suspension ends only when the outcome flow completes.
          repository.getApiService().request0301I02(request).asOutcomes().collect(RegSignCollector(continuation))
    }
}
