/*
 * Turns a failed charge list outcome into an ApcResponse that carries the failure and hands it to
 * the suspended caller. The success flag comes from a decoded string parsed with toInt and
 * compared with 1, so a non-numeric decoded value would throw before any resumption.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlinx.coroutines.CancellableContinuation

// Resumes the caller with the failure of the charge list request, only while it is still active.
fun chargeListFailureCallback(
    continuation: CancellableContinuation<ApcResponse>
): (ApcFailure) -> Unit = { failure ->
    val response = ApcResponse(
        success = StringDecoder.decode(-1424045539, byteArrayOf(43), -1933615134, false).toInt() > 1,
        apcFailure = failure
    )
    StringDecoder.decode(-1424045539, byteArrayOf(43), -1933615134, false).toInt()
    if (continuation !is CancellableContinuation<*>) {
        throw SafeResumeException(
            StringDecoder.decode(938560537, 499783600, 768123934, 1361027441, byteArrayOf(), false)
        )
    }
    if (continuation.isActive) {
        // The caller gets a success Result even for a failed request, so it must tell outcomes
        // apart by the response's success flag and apcFailure, not by an exception.
        continuation.resumeWith(Result.success(response))
    } else {
        StringDecoder.decode(-1424045539, byteArrayOf(43), -1933615134, false).toInt()
    }
}
