/*
 * Resumes the coroutine waiting for the possible-card list with a successful ApcResponseType built
 * from a SAPCMM0504S01Resp. Like the failure handler, the class is a one-argument function, so it
 * can be passed directly as a success callback, and invoke forwards to onSuccess.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.LPayPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PossibleCardListSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<List<LPayPossibleCardVo>>>,
) : (SAPCMM0504S01Resp) -> Unit {
    override fun invoke(resp: SAPCMM0504S01Resp) {
        onSuccess(resp)
    }

    fun onSuccess(resp: SAPCMM0504S01Resp) {
        val resumeTarget: Continuation<ApcResponseType<List<LPayPossibleCardVo>>> = continuation
        // The card list is resp.svo, passed on as it is, and the flag compares an integer parsed
        // from an STLcnt string with 0.
        val type = ApcResponseType<List<LPayPossibleCardVo>>(
            Integer.parseInt(
                STLcnt.STLcop(-1314685625, -922886267, byteArrayOf(-45), -1524908889, -1026607519, false)
            ) > 0,
            resp.svo
        )
        // The exception message also comes from STLcnt, and because continuation is a
        // CancellableContinuation this branch does not throw.
        if (resumeTarget !is CancellableContinuation<*>) {
            throw SafeResumeException(
                STLcnt.STLcor(-568654129, 113781504, -749225422, -624042800, byteArrayOf(), false)
            )
        }
        // Resume only once, while the caller is still waiting
        if (continuation.isActive) {
            continuation.resume(type)
        }
    }
}
