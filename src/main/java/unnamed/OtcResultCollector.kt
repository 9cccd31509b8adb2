/*
 * Hands the outcome of the payment response call to a cancellable continuation, so the suspended
 * caller receives the resulting response.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Resp
import kotlinx.coroutines.CancellableContinuation

class OtcResultCollector(
    private val continuation: CancellableContinuation<ApcResponseType<PaymentOtcResult>>
) : suspend (Outcome<SAPCMM0207S03Resp>) -> Unit {
    override suspend fun invoke(outcome: Outcome<SAPCMM0207S03Resp>) {
        // The success and failure branches are given the same continuation the caller suspends on.
        outcome.handleResultWithDefaults(
            QrResultSuccessCallback(continuation),
            OtcResultFailureHandler(continuation)
        )
    }
}
