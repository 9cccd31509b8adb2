/*
 * Completes a suspended request with a failure by wrapping the ApcFailure in an ApcResponse and
 * resuming the waiting continuation with it, unless that continuation is no longer active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PwFailureResume(
    private val continuation: CancellableContinuation<ApcResponse>,
    private val failure: ApcFailure
) {
    suspend operator fun invoke() {
        // The false first argument marks the response as unsuccessful, and the failure itself is
        // carried in apcFailure.
        val response = ApcResponse(
            false,
            apcFailure = failure
        )

        // Resume the waiting caller only while it is still active
        val waiting: Continuation<ApcResponse> = continuation
        if (waiting !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcoi(-738587307, -1681749815, byteArrayOf(), false))
        }
        if (waiting.isActive) {
            waiting.resume(response)
        }
    }
}
