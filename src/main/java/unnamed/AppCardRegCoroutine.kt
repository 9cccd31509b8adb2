/*
 * Sends the request through request0402V01 on the repository's apiService, converts the response
 * with asOutcomes, and collects it with an AppCardRegFlowCollector that resumes the stored
 * continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0402V01Req
import kotlinx.coroutines.CancellableContinuation

/**
 * 앱 카드 등록 코루틴
 */
class AppCardRegCoroutine(
    private val repository: PayCardRepository,
    private val request: SAPCMM0402V01Req,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend fun run() {
        repository.apiService.request0402V01(request).asOutcomes()
            .collect(AppCardRegFlowCollector(continuation))
    }
}
