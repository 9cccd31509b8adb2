/*
 * Turns an ApcFailure into an ApcResponseType that carries it as apcFailure and resumes the
 * waiting caller with that value, so a failure arrives as a normal result rather than as an
 * exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CustomerStateFailureCallback(private val cancellable : CancellableContinuation<ApcResponseType<SAPCMM0801S20Resp>>) : (ApcFailure) -> Unit {
    override fun invoke(failure : ApcFailure) {
        val continuation : Continuation<ApcResponseType<SAPCMM0801S20Resp>> = cancellable
        val result = ApcResponseType<SAPCMM0801S20Resp>(Integer.parseInt(STLcnt.STLcon(byteArrayOf(74), 1392711262, -256235721, -726118927, -1979452985, false)) > 1, apcFailure = failure)
        // Resume only a continuation that can still accept a result
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcoh(508330143, byteArrayOf(), 1567166673, false))
        }
        // isActive is false once the continuation has been resumed or cancelled; skipping resume
        // then avoids the error that a second resume raises when the flow delivers another
        // outcome.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
