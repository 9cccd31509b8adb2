/*
 * Adapts a flow of Outcome values to one continuation. Each emitted value gets a new success
 * handler and a new failure handler that share that continuation, and handleResultWithDefaults
 * decides which one runs.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Resp

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class CommonAttributesCollector(private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1503S04Resp>>) : FlowCollector<Outcome<SAPCMM1503S04Resp>> {
    suspend fun handleOutcome(it: Outcome<SAPCMM1503S04Resp>) {
        val successHandler = CommonAttributesSuccessHandler(continuation)
        val failureHandler = CommonAttributesFailureHandler(continuation)
        it.handleResultWithDefaults(successHandler, failureHandler)
    }
    /**
     * emit only delegates, so every emission reaches a fresh pair of handlers.
     */
    override suspend fun emit(value: Outcome<SAPCMM1503S04Resp>) {
        handleOutcome(value)
    }
}
