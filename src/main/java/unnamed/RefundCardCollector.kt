/*
 * Splits each refund Outcome between RefundCardSuccessCallback and RefundCardFailureCallback,
 * whose methods are passed as references; both receive the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Resp
import kotlinx.coroutines.CancellableContinuation

class RefundCardCollector(
    private val continuation: CancellableContinuation<ApcResponse>,
) : suspend (Outcome<SAPCMM0922I06Resp>) -> Unit {

    override suspend fun invoke(sAPCMM0922I06Resp: Outcome<SAPCMM0922I06Resp>) {
        // New callback objects are built for every Outcome received.
        sAPCMM0922I06Resp.handleResultWithDefaults(
            onSuccess = RefundCardSuccessCallback(
                continuation = continuation,
            )::handleResponse,
            onFailure = RefundCardFailureCallback(
                continuation = continuation,
            )::handleFailure,
        )
    }
}
