/*
 * Routes each confirmation Outcome to a success or failure handler that share one continuation, so
 * whichever branch runs is what resumes the suspended caller with an ApcResponse.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Resp
import kotlinx.coroutines.CancellableContinuation

class PaymentConfirmCollector(
    private val continuation: CancellableContinuation<ApcResponse>,
) : suspend (Outcome<SAPCMM0501I01Resp>) -> Unit {

    override suspend fun invoke(outcome: Outcome<SAPCMM0501I01Resp>) {
        outcome.handleResultWithDefaults(
            onSuccess = PaymentConfirmSuccessHandler(continuation = continuation),
            onFailure = PaymentConfirmFailureHandler(continuation = continuation)
        )
    }

    /**
     * Forwards to invoke, so callers may use either name.
     */
    suspend fun emit(value: Outcome<SAPCMM0501I01Resp>) = invoke(value)
}
