/*
 * Adapts an error callback to a suspending call by wrapping the ApcFailure in an ApcResponseType
 * and resuming the waiting coroutine with it; CustomerTrafficClient passes it as the birthday
 * request's error handler.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BirthdayStateFailureCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0801S01Resp>>
) : (ApcFailure) -> Unit {
    override fun invoke(p1: ApcFailure) {
        // success is computed by comparing a call result with 1 rather than set as a literal, and
        // the failure is kept unchanged in apcFailure.
        val response = ApcResponseType<SAPCMM0801S01Resp>(
            success = STLcnt.STLcon(byteArrayOf(98), 1855627845, 773734499, 1844545958, 1273330398, false).toInt() > 1,
            apcFailure = p1
        )
        val target: Continuation<ApcResponseType<SAPCMM0801S01Resp>> = continuation
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcoj(byteArrayOf(), 410302258, -803982043, 701947388, false))
        }
        // Resume only while the waiting coroutine is still active
        if (continuation.isActive.not()) {
            // Returning drops the response after cancellation or an earlier resume, which avoids
            // the exception a second resume would raise.
            return
        }
        continuation.resume(response)
    }
}
