/*
 * Wraps a successful 0907U01 response in an ApcResponse and resumes the waiting continuation with
 * it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ApdayTermnCancelSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (SAPCMM0907U01Resp) -> Unit {
    override operator fun invoke(value: SAPCMM0907U01Resp) {
        // The success flag comes from parsing decoded text with toInt and comparing it with 0, and
        // a non-numeric result throws NumberFormatException.
        val response = ApcResponse(
            success = StringDecoder.decodeText(
                1158562007, byteArrayOf(-26), 26505217, 1243594825, -689867663, false
            ).toInt() > 0,
            data = value,
        )
        val resumed: Continuation<ApcResponse> = continuation
        // Because the field's declared type already matches, this check serves to allow the
        // isActive access, and failing it throws SafeResumeException.
        if (resumed !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringDecoder.decodeString(2119211152, byteArrayOf(), 1953382453, -44337073, false)
            )
        }
        // Resume only while the waiting caller has not been cancelled
        if (resumed.isActive) {
            // Resuming a continuation twice throws IllegalStateException, so each request must
            // reach either this handler or the failure handler, not both.
            resumed.resume(response)
        }
    }
}
