/*
 * Sends one Outcome of the SAPCMM0923S08Resp request to either the success or the failure
 * callback, and both callbacks wrap the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Resp
import kotlinx.coroutines.CancellableContinuation

class NewPresentInfoCoroutine(private val continuation: CancellableContinuation<ApcResponse>) {

    operator fun invoke(result: Outcome<SAPCMM0923S08Resp>) {
        result.handleResultWithDefaults(
            NewPresentInfoSuccessCallback(continuation)::handleResponse,
            NewPresentInfoFailureCallback(continuation)::handleFailure
        )
    }
}
