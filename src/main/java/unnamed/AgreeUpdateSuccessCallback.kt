/*
 * Wraps a successful SAPCMM0205U03Resp in an ApcResponse with success true and resumes the
 * suspended caller with it. It takes the same continuation type as AgreeUpdateFailureCallback, so
 * one waiting call can receive either outcome as an ApcResponse.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.management.SAPCMM0205U03Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class AgreeUpdateSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0205U03Resp) -> Unit {
    override fun invoke(resp: SAPCMM0205U03Resp) {
        handleSuccess(resp)
    }

    fun handleSuccess(resp: SAPCMM0205U03Resp) {
        Logger.d(message = "onSuccess : $resp")
        // resp fills the second constructor parameter by position, and no failure is passed.
        val apcResp = ApcResponse(success = true, resp)
        val target: Continuation<ApcResponse> = continuation
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcor(-126691167, 1438754188, -1471636195, -990454661, byteArrayOf(), false))
        }
        // Resume only while the caller is still waiting
        if (target.isActive) {
            target.resumeWith(Result.success(apcResp))
        }
    }
}
