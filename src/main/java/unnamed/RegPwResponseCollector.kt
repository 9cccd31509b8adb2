/*
 * Passes one outcome of the 0702I01 call to a success or a failure callback, and both of them
 * resume the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Resp

import kotlinx.coroutines.CancellableContinuation

internal fun regPwResponseCollector(
    outcome: Outcome<SAPCMM0702I01Resp>,
    continuation: CancellableContinuation<ApcResponse>
) {
    outcome.handleResultWithDefaults(
        onSuccess = RegPwSuccessCallback(continuation),
        onFailure = RegPwFailureCallback(continuation)
    )
}
