/*
 * Wraps a successful SAPCMM0801S20Resp in an ApcResponseType and resumes the suspended caller with
 * it, mirroring CustomerStateFailureCallback so that either path completes the same continuation
 * once.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CustomerStateSuccessCallback(private val cancellable : CancellableContinuation<ApcResponseType<SAPCMM0801S20Resp>>) : (SAPCMM0801S20Resp) -> Unit {
    override fun invoke(resp : SAPCMM0801S20Resp) {
        val continuation : Continuation<ApcResponseType<SAPCMM0801S20Resp>> = cancellable
        val result = ApcResponseType(Integer.parseInt(STLcnt.STLcog(byteArrayOf(-63), -1196728147, -407051857, false)) > 0, resp)
        // Resume only a continuation that can still accept a result
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcoh(520182414, byteArrayOf(), -1311972346, false))
        }
        // A later emission finds the continuation inactive and is dropped, so the caller keeps the
        // first response it received.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
