/*
 * Adapts the response flow to the two handlers. handleResultWithDefaults sends each emitted
 * Outcome to either the success handler or the failure handler, and both share one continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class RegAppCardWithA2AFlowCollector<T : Any>(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401I03Resp>>
) : FlowCollector<Outcome<SAPCMM0401I03Resp>> {
    override suspend fun emit(value: Outcome<SAPCMM0401I03Resp>) {
        emitResult(value)
    }

    suspend fun emitResult(result: Outcome<SAPCMM0401I03Resp>) {
        // New handler instances are made for each emission; they hold only the continuation, so a
        // second emission reaches the same caller.
        result.handleResultWithDefaults(
            RegAppCardWithA2ASuccessHandler(continuation)::onSuccess,
            RegAppCardWithA2AFailureHandler(continuation)::onFailure
        )
    }
}
