/*
 * Counterpart of the 0514T01 collector for the 0604I02 response. Each Outcome goes to
 * handleResultWithDefaults with login-code success and failure handlers that share one
 * CancellableContinuation<ApcResponse>.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp
import kotlinx.coroutines.CancellableContinuation

class LoginCodeCollector(
    private val cancellableContinuation: CancellableContinuation<ApcResponse>,
) {
    suspend fun collect(outcome: Outcome<SAPCMM0604I02Resp>) {
        outcome.handleResultWithDefaults(
            success = LoginCodeSuccessHandler(cancellableContinuation),
            failure = LoginCodeFailureHandler(cancellableContinuation),
        )
    }
}
