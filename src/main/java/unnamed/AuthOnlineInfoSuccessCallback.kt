/*
 * Success counterpart of the failure callback: invoke forwards the SAPCMM0514T01Resp to onSuccess,
 * which wraps it in an ApcResponseType and resumes the waiting coroutine with it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class AuthOnlineInfoSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0514T01Resp>>
) : (SAPCMM0514T01Resp) -> Unit {
    override fun invoke(p1: SAPCMM0514T01Resp) {
        onSuccess(p1)
    }

    fun onSuccess(it: SAPCMM0514T01Resp) {
        // This flag compares its parsed number against 0, not 1 as the failure path does, and the
        // response is passed positionally as the second argument.
        val resultData = ApcResponseType(Integer.parseInt(StringDecoder.decodeValue(-1999717484, byteArrayOf(-18), -1891538265, -115949544, false)) > 0, it)
        Integer.parseInt(StringDecoder.decodeValue(-1536827693, byteArrayOf(23), 1133981604, 1266367223, false))
        val resumeTarget: Continuation<ApcResponseType<SAPCMM0514T01Resp>> = continuation
        if (resumeTarget !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decodeChars(-1696695739, -2130260307, byteArrayOf(), 506576283, 769676259, false))
        }
        // resume only while the caller is still waiting
        if (resumeTarget.isActive) {
            // If the continuation was already cancelled or resumed, isActive is false and the
            // response is dropped, so a late or repeated call does not resume it twice.
            resumeTarget.resumeWith(Result.success(resultData))
        } else {
            Integer.parseInt(StringDecoder.decodeValue(-1536827693, byteArrayOf(23), 1133981604, 1266367223, false))
        }
    }
}
