package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Resp
import kotlinx.coroutines.CancellableContinuation

/**
 * Handles each outcome for SAPCMM0922S08 via the success and failure callbacks, which resume the continuation.
 */
class AdpayRefundCardListCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : suspend (Outcome<SAPCMM0922S08Resp>) -> Unit {

    override suspend fun invoke(value: Outcome<SAPCMM0922S08Resp>) {
        value.handleResultWithDefaults(
            CardListSuccessCallback(continuation),
            CardListFailureCallback(continuation)
        )
    }
}
