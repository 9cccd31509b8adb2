/*
 * Adapts a failure callback that takes an ApcFailure into completion of a suspended coroutine.
 * invoke forwards to onFailure, which wraps the failure in an ApcResponseType and resumes the
 * waiting continuation with it as Result.success, so the caller receives the failure as data
 * rather than as a thrown exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class AuthOnlineInfoFailureCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0514T01Resp>>
) : (ApcFailure) -> Unit {
    override fun invoke(p1: ApcFailure) {
        onFailure(p1)
    }

    fun onFailure(it: ApcFailure) {
        // The first constructor argument is a flag set by comparing a parsed number against 1,
        // while the failure itself is carried in apcFailure.
        val errorData = ApcResponseType<SAPCMM0514T01Resp>(Integer.parseInt(StringDecoder.decodeLiteral(1978159889, 1659178897, byteArrayOf(19), false)) > 1, apcFailure = it)
        Integer.parseInt(StringDecoder.decodeLiteral(1978159889, 1659178897, byteArrayOf(19), false))
        val resumeTarget: Continuation<ApcResponseType<SAPCMM0514T01Resp>> = continuation
        if (resumeTarget !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decodeMessage(428203900, byteArrayOf(), -2035105588, false))
        }
        // resume only while the caller is still waiting
        if (resumeTarget.isActive) {
            resumeTarget.resumeWith(Result.success(errorData))
        } else {
            Integer.parseInt(StringDecoder.decodeLiteral(1978159889, 1659178897, byteArrayOf(19), false))
        }
    }
}
