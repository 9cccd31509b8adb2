/*
 * Routes each outcome from the regular charge response flow to a success or a failure handler.
 * Each handler is built around the same continuation, which the suspended caller waits on for its
 * ApcResponse.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

// Resumes the continuation with the success or failure of each regular charge outcome
internal class AdpayRegularChargeCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : FlowCollector<Outcome<SAPCMM0924I02Resp>> {

    override suspend fun emit(value: Outcome<SAPCMM0924I02Resp>) {
        value.handleResultWithDefaults(
            onSuccess = RegularChargeSuccessHandler(continuation),
            onFailure = RegularChargeFailureHandler(continuation)
        )
    }
}
