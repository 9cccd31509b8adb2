/*
 * Wraps a failed password check, with its ApcFailure, in an ApcResponse and resumes the waiting
 * caller with it. The success flag comes from a helper's numeric result compared with 1.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SelfCertifyPwCheckFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>,
) : Function1<ApcFailure, Unit> by({
    ApcResponse(
        success = STLcnt.STLcor(-834047149, 146917424, 780580114, 1632642799, byteArrayOf(-47), false).toInt() > 1,
        apcFailure = it,
    ).apply {
        if (continuation !is CancellableContinuation<*>) {
            throw IllegalStateException(STLcnt.STLcom(-1727363084, 68263742, -1741498853, byteArrayOf(), false))
        }
        // Only resume a caller that is still waiting for the result
        if (continuation.isActive) {
            // A continuation that was already resumed or cancelled cannot take another resume, so
            // the response is dropped in that case.
            continuation.resume(this)
        }
    }
})
