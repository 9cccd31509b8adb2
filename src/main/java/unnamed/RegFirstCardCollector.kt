/*
 * Takes each outcome of the first-card registration request and hands it to
 * handleResultWithDefaults, together with a success handler and a failure handler that share the
 * one continuation given at construction.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class RegFirstCardCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : FlowCollector<Outcome<SAPCMM0401I02Resp>> {

    /**
     * New handler objects are built for every emitted value. All of them target the same
     * continuation, so only the first resume can reach a waiting caller.
     */
    override suspend fun emit(value: Outcome<SAPCMM0401I02Resp>) {
        (value) .handleResultWithDefaults(
            RegFirstCardSuccessHandler(continuation)::onSuccess,
            RegFirstCardFailureHandler(continuation)
        )
    }
}
