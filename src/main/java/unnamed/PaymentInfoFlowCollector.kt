/*
 * Sends one Outcome of the 0404S11 request to handleResultWithDefaults, with success and failure
 * handlers that both resume the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Resp
import kotlinx.coroutines.CancellableContinuation

suspend fun PaymentInfoFlowCollector(
    outcome: Outcome<SAPCMM0404S11Resp>,
    fncPdC: String,
    cancellableContinuation: CancellableContinuation<ApcResponse>
): Unit {
    outcome.handleResultWithDefaults(
        PaymentInfoSuccessHandler(fncPdC, cancellableContinuation),
        PaymentInfoFailureHandler(cancellableContinuation)
    )
}
