/*
 * Adapts a success callback to a suspending call by wrapping the SAPCMM0801S01Resp payload in an
 * ApcResponseType and resuming the waiting coroutine with it; CustomerTrafficClient uses it as the
 * birthday request's success handler.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BirthdayStateSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0801S01Resp>>
): (SAPCMM0801S01Resp) -> Unit {
    override fun invoke(p1: SAPCMM0801S01Resp) {
        val response = ApcResponseType<SAPCMM0801S01Resp>(
            success = STLcnt.STLcon(byteArrayOf(13), -1571745961, -1060481294, -170019300, 934214652, false).toInt() > 0,
            data = p1
        )
        val target: Continuation<ApcResponseType<SAPCMM0801S01Resp>> = continuation
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcoo(-1219093078, byteArrayOf(), -1862845352, 1864811302, 1352872969, false))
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
