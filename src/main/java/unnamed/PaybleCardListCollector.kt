/*
 * Bridges a flow of Outcome values for the SAPCMM1501S01Resp request back to a suspended caller.
 * Each emitted outcome gets fresh success and failure handlers built around the same continuation,
 * and the outcome decides which one runs.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class PaybleCardListCollector(
    val continuation: CancellableContinuation<ApcResponseType<SAPCMM1501S01Resp>>
) : FlowCollector<Outcome<SAPCMM1501S01Resp>> {

    suspend fun collectFlow(outcome: Outcome<SAPCMM1501S01Resp>) {
        val successHandler = PayableThirdPartyCardListSuccessHandler(continuation)
        val failureHandler = PaybleCardListFailureHandler(continuation)
        outcome.handleResultWithDefaults(successHandler, failureHandler)
    }

    override suspend fun emit(value: Outcome<SAPCMM1501S01Resp>) {
        collectFlow((value))
    }
}
