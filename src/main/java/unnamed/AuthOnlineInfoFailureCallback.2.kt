/*
 * Turns an ApcFailure into a failed ApcResponse and resumes the waiting coroutine with it. The
 * suspended caller therefore gets a failure as an ordinary return value, not as an exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AuthOnlineInfoFailureCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0514T01Resp>>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        val response: ApcResponseType<SAPCMM0514T01Resp> = ApcResponse(
            ok = false,
            fails = failure
        )

        // The isActive check skips a continuation that is already cancelled or resumed, because
        // resuming twice throws IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
