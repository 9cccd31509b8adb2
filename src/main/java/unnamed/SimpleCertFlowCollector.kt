/*
 * Adapts one flow value to the shared continuation: emit hands the Outcome to
 * handleResultWithDefaults with a success handler and a failure handler that both resume the same
 * cancellableContinuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Resp
import kotlinx.coroutines.CancellableContinuation

internal class SimpleCertFlowCollector(private val cancellableContinuation: CancellableContinuation<ApcResponseType<String>>) {
    suspend fun emit(value: Outcome<SAPCMM0604S01Resp>) {
        value.handleResultWithDefaults(
            SimpleCertSuccessHandler(cancellableContinuation),
            SimpleCertFailureHandler(cancellableContinuation)
        )
    }
}
