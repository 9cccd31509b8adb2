package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Resp
import kotlinx.coroutines.CancellableContinuation

/**
 * Handles each outcome of the refund-by-case request and dispatches it
 * to the success or failure callback.
 */
class AdpayRefundByCaseCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : suspend (Outcome<SAPCMM0922I05Resp>) -> Unit {
    override suspend fun invoke(value: Outcome<SAPCMM0922I05Resp>) {
        value.handleResultWithDefaults(
            CaseRefundSuccessCallback(continuation),
            CaseRefundFailureCallback(continuation)
        )
    }
}
