/*
 * Passes each Outcome from the 0514T01 request flow to handleResultWithDefaults, together with one
 * success and one failure callback. Both callbacks resume the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import kotlinx.coroutines.CancellableContinuation

class AuthOnlinePaymentInfoCollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0514T01Resp>>
) {
    /**
     * Fresh callbacks are built for each outcome, but they all share one continuation.
     */
    suspend fun collect(outcome: Outcome<SAPCMM0514T01Resp>) {
        outcome.handleResultWithDefaults(
            success = AuthOnlineInfoSuccessCallback(continuation),
            failure = AuthOnlineInfoFailureCallback(continuation),
        )
    }
}
