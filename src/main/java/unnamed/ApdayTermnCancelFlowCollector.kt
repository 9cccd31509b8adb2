/*
 * Connects the 0907U01 result flow to the continuation: handleResultWithDefaults sends each
 * Outcome to a new success or failure handler, and both handlers share the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class ApdayTermnCancelFlowCollector(
    private val continuation: CancellableContinuation<ApcResponse>,
) : FlowCollector<Outcome<SAPCMM0907U01Resp>> {
    override suspend fun emit(value: Outcome<SAPCMM0907U01Resp>) {
        value.handleResultWithDefaults(
            ApdayTermnCancelSuccessHandler(continuation = continuation),
            ApdayTermnCancelFailureHandler(continuation = continuation),
        )
    }
}
