/*
 * Turns an ApcFailure into an ApcResponse marked unsuccessful and resumes the waiting coroutine
 * with it. The caller gets the failure back as an ordinary value at its suspension point, not as a
 * thrown exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class AgreeUpdateFailureCallback(
    private val continuation: CancellableContinuation<ApcResponse>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        handleFailure(failure)
    }

    fun handleFailure(failure: ApcFailure) {
        Logger.d(message = "onFailure : ${failure.msgCode} / ${failure.message}")
        val apcResp = ApcResponse(success = false, apcFailure = failure)
        val target: Continuation<ApcResponse> = continuation
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcon(byteArrayOf(), 1977444000, 808931349, 524566239, 281350257, false))
        }
        // Resume only while the caller is still waiting
        if (target.isActive) {
            // Result.success is used even on this path because the error travels inside apcResp,
            // so the waiting code checks success == false instead of catching an exception.
            target.resumeWith(Result.success(apcResp))
        }
    }
}
