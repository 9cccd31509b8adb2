/*
 * Turns an ApcFailure into an ApcResponse and resumes the continuation shared with the refund
 * collectors. The waiting caller therefore receives the failure as a normal value, not as an
 * exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Failure callback for SAPCMM0922S08. Creates ApcResponse with failure and resumes continuation when it is active.
 */
class CardListFailureCallback(
    private val continuation: CancellableContinuation<ApcResponse>
) : (ApcFailure) -> Unit {

    override fun invoke(p1: ApcFailure) {
        handleFailure(p1)
    }

    fun handleFailure(failure: ApcFailure) {
        val continuation: Continuation<ApcResponse> = this.continuation
        // The flag comes from a parsed decoded string compared with 1, and the failure goes into
        // the named apcFailure argument.
        val response = ApcResponse(
            Integer.parseInt(StringDecoder.decode(2138793905, byteArrayOf(52), -508316159, false)) > 1,
            apcFailure = failure
        )
        Integer.parseInt(StringDecoder.decode(2138793905, byteArrayOf(52), -508316159, false))
        // The local is widened to Continuation, so isActive needs this narrowing; any other kind
        // throws SafeResumeException.
        if (continuation !is CancellableContinuation<ApcResponse>) {
            throw SafeResumeException(
                StringDecoder.decode(-927653843, 870436780, byteArrayOf(), 1437382872, false)
            )
        }
        // Resuming only while active skips continuations that were cancelled or already resumed,
        // since a second resume would throw.
        if (continuation.isActive) continuation.resume(response) else {
            Integer.parseInt(StringDecoder.decode(2138793905, byteArrayOf(52), -508316159, false))
        }
    }
}
