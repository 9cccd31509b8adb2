/*
 * Routes every outcome of the sign request to a success handler and a failure handler, both built
 * around the same suspended continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class RegSignCollector(private val continuation: CancellableContinuation<ApcResponse>) :
    FlowCollector<Outcome<out ApcApiResp>> {
    /**
     * Handlers are created anew for each emitted value, but each one resumes the one continuation.
     */
    override suspend fun emit(value: Outcome<out ApcApiResp>) {
        (value).handleResultWithDefaults(
            RegSignSuccessHandler(continuation),
            RegSignFailureHandler(continuation)
        )
    }
}
