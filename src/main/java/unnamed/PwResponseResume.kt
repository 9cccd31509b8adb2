/*
 * Completes a suspended request with success by wrapping the ApcApiResp in an ApcResponse flagged
 * true and handing it to the waiting continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PwResponseResume(
    private val continuation: CancellableContinuation<ApcResponse>,
    private val resp: ApcApiResp
) {
    suspend operator fun invoke() {
        val response = ApcResponse(true, resp)

        // Resume the waiting caller only while it is still active
        val waiting: Continuation<ApcResponse> = continuation
        if (waiting !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcok(-1235074352, byteArrayOf(), 672363073, 345161154, false))
        }
        // A continuation that was already resumed or cancelled is not active, so in that case the
        // response is dropped instead of being resumed a second time.
        if (waiting.isActive) {
            waiting.resume(response)
        }
    }
}
