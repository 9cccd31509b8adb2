/*
 * Hands one outcome of the payment info request to a success callback or a failure callback, both
 * built around the same continuation the caller is suspended on.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Resp
import kotlinx.coroutines.CancellableContinuation

class ThirdPartyPaymentInfoCollector(private val continuation: CancellableContinuation<ApcResponse>) {
    suspend fun collect(outcome: Outcome<SAPCMM1601S01Resp>) {
        outcome.handleResultWithDefaults(
            success = PaymentInfoSuccessCallback(continuation),
            failure = PaymentInfoFailureCallback(continuation)
        )
    }
}
