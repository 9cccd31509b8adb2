/*
 * Wraps a successful SAPCMM0401D01Resp in an ApcResponseType with success true and resumes the
 * waiting coroutine. This completes the call that cardDeleteCoroutine started.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class CardDeleteSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401D01Resp>>
): (SAPCMM0401D01Resp) -> Unit {
    override fun invoke(resp: SAPCMM0401D01Resp) {
        handleSuccess(resp)
    }

    fun handleSuccess(resp: SAPCMM0401D01Resp) {
        Logger.d(message = "onSuccess : $resp")
        // The type argument is inferred from resp here, while the failure path has to name it.
        val apcResp = ApcResponseType(success = true, resp)
        val target: Continuation<ApcResponseType<SAPCMM0401D01Resp>> = continuation
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcoh(999006211, byteArrayOf(), -1923044361, false))
        }
        // Resume only while the caller is still waiting
        if (target.isActive) {
            // After this resume the continuation is no longer active, so any later outcome for the
            // same call is only logged.
            target.resumeWith(Result.success(apcResp))
        }
    }
}
