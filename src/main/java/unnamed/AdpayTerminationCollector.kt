/*
 * Routes each outcome from the termination response flow to AdpayTerminationSuccessHandler or
 * AdpayTerminationFailureHandler. Both handlers share the one continuation the suspended caller
 * waits on.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

// Resumes the continuation with the success or failure of each termination outcome
internal class AdpayTerminationCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : FlowCollector<Outcome<SAPCMM0922I03Resp>> {

    override suspend fun emit(value: Outcome<SAPCMM0922I03Resp>) {
        // A fresh handler pair is created for every emitted value, and all of them resume the same
        // continuation.
        value.handleResultWithDefaults(
            onSuccess = AdpayTerminationSuccessHandler(continuation),
            onFailure = AdpayTerminationFailureHandler(continuation)
        )
    }
}
