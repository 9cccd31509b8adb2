/*
 * Handles one Outcome of the SAPCMM0604V03 card call by dispatching it to AuthCreditCardCallback
 * on success or to AuthCreditCardFailureHandler on failure, both bound to the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Resp
import kotlinx.coroutines.CancellableContinuation

class AuthCreditCardCollector(
    val continuation: CancellableContinuation<ApcResponseType<SAPCMM0604V03Resp>>,
) {
    suspend operator fun invoke(outcome: Outcome<SAPCMM0604V03Resp>) {
        outcome.handleResultWithDefaults(
            onSuccess = AuthCreditCardCallback(continuation),
            onFailure = AuthCreditCardFailureHandler(continuation),
        )
    }
}
