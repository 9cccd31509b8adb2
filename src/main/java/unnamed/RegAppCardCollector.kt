/*
 * Collects the Outcome flow for SAPCMM0401I01Resp and passes each emitted outcome to a success or
 * failure handler. Both handlers resume one shared continuation with an ApcResponseType.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class RegAppCardCollector(val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401I01Resp>>) : FlowCollector<Outcome<SAPCMM0401I01Resp>> {

    override suspend fun emit(value: Outcome<SAPCMM0401I01Resp>) {
        collectFlow(value)
    }

    suspend fun collectFlow(outcome: Outcome<SAPCMM0401I01Resp>) {
        val successHandler = RegAppCardSuccessHandler(continuation)
        val failureHandler = RegAppCardFailureHandler(continuation)
        // Handlers are rebuilt for every emission but share the continuation. Once one resumption
        // happens, isActive turns false, so later outcomes no longer reach the caller.
        outcome.handleResult(successHandler, failureHandler)
    }
} // RegAppCardCollector class
