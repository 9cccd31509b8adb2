/*
 * Wraps an ApcFailure from the sign request in an ApcResponse and resumes the waiting coroutine
 * with it. It first requires the continuation to be cancellable and throws SafeResumeException
 * otherwise. It then resumes only if the caller is still active, which avoids resuming twice or
 * after cancellation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class RegSignFailureHandler(private  val continuation: CancellableContinuation<ApcResponse>) : (ApcFailure) -> Unit {
    override fun invoke(apcFailure: ApcFailure) {
        val resumeTarget: Continuation<ApcResponse> = continuation
        // success is set by parsing a decoded string as an integer and testing whether it exceeds
        // 1. A non-numeric string throws here.
        val response = ApcResponse(
            success = StringDecoder.decodeString3(169382322, 231777818, 787340500, byteArrayOf(16), false).toInt() > 1,
            apcFailure = apcFailure
        )

        StringDecoder.decodeString3(169382322, 231777818, 787340500, byteArrayOf(16), false).toInt()

        // The declared type of resumeTarget is Continuation, so this check also smart-casts it for
        // the isActive test.
        if (resumeTarget !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decodeString7(1010835825, 1660850835, -743734228,
                byteArrayOf(), -2138392926, false))
        }
        // Resume only while the caller is still waiting for the response
        if (resumeTarget.isActive) {
            // The result is always Result.success, with the failure carried inside the response.
            resumeTarget.resumeWith(Result.success(response))
        } else {
            StringDecoder.decodeString3(169382322, 231777818, 787340500, byteArrayOf(16), false).toInt()
        }
    }
}
