/*
 * Turns a failed outcome into an ApcResponse carrying the failure and resumes the waiting
 * continuation with it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ApdayTermnCancelFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (ApcFailure) -> Unit {
    override operator fun invoke(value: ApcFailure) {
        // toInt throws NumberFormatException if the decoded text is not numeric, and the failure
        // value is attached unchanged.
        val response = ApcResponse(
            success = StringDecoder.decodeBytes(
                byteArrayOf(), -190449502, 1456915109, -1579168029, 1663215631, false
            ).toInt() > 1,
            apcFailure = value,
        )
        val resumed: Continuation<ApcResponse> = continuation
        // The field is declared CancellableContinuation, so this check only guards the isActive
        // access below, and failing it throws SafeResumeException.
        if (resumed !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringDecoder.decodeBytes(byteArrayOf(), 1411171670, -319274372, 263011631, -1602904350, false)
            )
        }
        // Resume only while the waiting caller has not been cancelled
        if (resumed.isActive) {
            // A continuation may be resumed only once; a second resume throws
            // IllegalStateException, so only one handler call per request should reach here.
            resumed.resume(response)
        }
    }
}
