/*
 * Issues the SAPCMM0907U01 request, which carries only the api and its business date, and sends
 * each result to a collector that resumes the given continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

class ApdayTermnCancelCoroutine(
    private val repository: ApcRepository,
    private val continuation: CancellableContinuation<ApcResponse>,
) {
    suspend operator fun invoke() {
        // invoke returns when the flow completes, and the continuation is resumed inside the
        // collector's handlers.
        repository.session.request0907U01(
            SAPCMM0907U01Req(
                api = repository.api,
                basDt = repository.api.businessDate(),
            )
        ).collectLatest(ApdayTermnCancelFlowCollector(continuation = continuation)::emit)
    }
}
