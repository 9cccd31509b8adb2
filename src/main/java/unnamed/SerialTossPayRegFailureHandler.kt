/*
 * Turns a failed query into an unsuccessful ApcResponseType carrying the ApcFailure, then resumes
 * the caller's continuation with it while that continuation is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

class SerialTossPayRegFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<Any>>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        // false marks the response unsuccessful, and apcFailure is the only other value given.
        val result = ApcResponseType<Any>(
            false,
            apcFailure = failure
        )
        val target: Continuation<ApcResponseType<Any>> = continuation
        if (target !is CancellableContinuation) {
            throw SafeResumeException(
                STLcnt.STLcoj(byteArrayOf(), -1570894621, 677303241, 1645864951, false)
            )
        }
        // Resume only while the caller is still waiting
        if (target.isActive) {
            // If isActive is false, as after cancellation, the failure result is discarded and
            // nothing is thrown.
            val result = kotlin.Result.success(result)
            target.resumeWith(result)
        }
    }
}
