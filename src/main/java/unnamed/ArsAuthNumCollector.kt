/*
 * Bridges a flow of outcomes to a suspended caller: each emitted value is routed to a success or
 * failure handler, and both handlers resume the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class ArsAuthNumCollector<T>(
    val continuation: CancellableContinuation<ApcResponse>,
) : FlowCollector<T> {

    /**
     * The cast throws ClassCastException if the flow emits anything that is not an Outcome.
     */
    override suspend fun emit(value: T) {
        (value as Outcome<out ApcApiResp>).handleResultWithDefaults(
            onSuccess = ArsAuthNumSuccessHandler(continuation),
            onFailure = ArsAuthNumFailureHandler(continuation),
        )
    }
}
