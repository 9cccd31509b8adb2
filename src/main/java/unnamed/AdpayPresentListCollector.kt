/*
 * Collects the gift list flow as a suspending function. Each Outcome goes to
 * handleResultWithDefaults, with a success handler and a failure handler that share the one
 * continuation given here.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Resp

import kotlinx.coroutines.CancellableContinuation

class AdpayPresentListCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : suspend (Outcome<SAPCMM0923S04Resp>) -> Unit {
    override suspend fun invoke(value: Outcome<SAPCMM0923S04Resp>) {
        value.handleResultWithDefaults(
            onSuccess = AdpayPresentListSuccessHandler(continuation),
            onFailure = AdpayPresentListFailureHandler(continuation)
        )
    }
}
