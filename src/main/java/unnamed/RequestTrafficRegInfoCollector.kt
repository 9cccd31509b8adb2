/*
 * Passes each Outcome from the traffic registration request to a success handler or a failure
 * handler. Both handlers share one continuation, so either branch can resume the waiting
 * coroutine.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import kotlinx.coroutines.CancellableContinuation

class RequestTrafficRegInfoCollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0802S01Resp>>
) {
    suspend fun collect(outcome: Outcome<SAPCMM0802S01Resp>) {
        // Fresh handlers are built for every collected outcome, all wrapping the same
        // continuation.
        outcome.handleResultWithDefaults(
            RequestTrafficRegInfoSuccessHandler(continuation),
            RequestTrafficRegInfoFailureHandler(continuation)
        )
    }
}
