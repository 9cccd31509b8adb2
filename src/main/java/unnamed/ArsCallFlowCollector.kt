/*
 * Collects outcome values from a flow and routes each one to a success or failure handler that
 * share the same scope and continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ArsCallFlowCollector<T>(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Any?>,
) : FlowCollector<T> {
    /**
     * A value that is not an Outcome makes the cast throw ClassCastException.
     */
    override suspend fun emit(value: T) {
        (value as Outcome<ApcApiResp>).handleResult(ArsCallSuccessHandler(scope, continuation), ArsCallFailureHandler(scope, continuation))
    }
}
