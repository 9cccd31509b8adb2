/*
 * Wraps a SAPCMM0922S08Resp in an ApcResponse and resumes the shared continuation with it. It is
 * the success counterpart of CardListFailureCallback.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Success callback for SAPCMM0922S08. Creates ApcResponse with data and resumes continuation when it is active.
 */
class CardListSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0922S08Resp) -> Unit {

    override fun invoke(p1: SAPCMM0922S08Resp) {
        handleSuccess(p1)
    }

    fun handleSuccess(data: SAPCMM0922S08Resp) {
        val continuation: Continuation<ApcResponse> = this.continuation
        // The flag comes from a parsed decoded string compared with 0, and the response data is
        // passed by position as the second argument.
        val response = ApcResponse(
            Integer.parseInt(StringDecoder.decode(151377122, byteArrayOf(71), 1567375013, 433465933, false)) > 0,
            data
        )
        Integer.parseInt(StringDecoder.decode(byteArrayOf(19), 513955676, -1381635221, 1929937731, false))
        // The local is widened to Continuation, so isActive needs this narrowing; any other kind
        // throws SafeResumeException.
        if (continuation !is CancellableContinuation<ApcResponse>) {
            throw SafeResumeException(
                StringDecoder.decode(-1177927980, -1087433167, byteArrayOf(), 1154815885, false)
            )
        }
        // Resuming only while active skips continuations that were cancelled or already resumed,
        // since a second resume would throw.
        if (continuation.isActive) continuation.resume(response) else {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(19), 513955676, -1381635221, 1929937731, false))
        }
    }
}
