/*
 * Sends one outcome of the 0604V01 login code check to VerifyLoginCodeSuccessHandler or
 * VerifyLoginCodeFailureHandler, both holding the continuation the caller is suspended on.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Resp
import kotlinx.coroutines.CancellableContinuation

class VerifyLoginCodeCollector(private val cancellableContinuation: CancellableContinuation<ApcResponse>) {
    suspend fun collect(outcome: Outcome<SAPCMM0604V01Resp>) {
        outcome.handleResultWithDefaults(
            success = VerifyLoginCodeSuccessHandler(cancellableContinuation),
            failure = VerifyLoginCodeFailureHandler(cancellableContinuation)
        )
    }
}
