/*
 * Connects a flow of results to one suspended caller: each emitted value is treated as an Outcome
 * and routed to success or failure handlers that share a single scope and continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PwFlowCollector<T>(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<ApcResponse>
) :
        FlowCollector<T> {
    override suspend fun emit(value: T) {
        collectResponse(value as Outcome<ApcApiResp>)
    }

    /**
     * New handler objects are built for each emitted value, and all of them hold the same scope
     * and continuation.
     */
    suspend fun collectResponse(
        resp: Outcome<ApcApiResp>
    ) {
        resp.handleResult(
            onSuccess = PwResponseHandler(scope, continuation),
            onError = PwFailureHandler(scope, continuation)
        )
    }
}
