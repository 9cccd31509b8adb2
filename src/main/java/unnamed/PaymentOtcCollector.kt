/*
 * Passes an Outcome of SAPCMM0206S01Resp to handleResultWithDefaults, with a success handler and
 * an apcFailure handler that both hold this collector's single continuation.
 */
package unnamed

import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Resp
import kotlinx.coroutines.CancellableContinuation
import com.quasarix.common.model.apc.ApcResponseType

class PaymentOtcCollector(private val continuation: CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>) {
    suspend operator fun invoke(outcome: Outcome<SAPCMM0206S01Resp>) {
        outcome.handleResultWithDefaults(
            success = PaymentOtcResponseHandler(continuation),
            apcFailure = PaymentOtcFailureHandler(continuation)
        )
    }
}
