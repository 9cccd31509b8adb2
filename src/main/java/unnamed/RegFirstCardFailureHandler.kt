/*
 * Turns an ApcFailure from the first-card registration call into an ApcResponse that carries the
 * failure, then resumes the suspended caller with it. The continuation must be cancellable, or
 * SafeResumeException is thrown. It is resumed only while still active, so a cancelled or already
 * completed caller is left alone.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class RegFirstCardFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (ApcFailure) -> Unit {

    override fun invoke(apcFailure: ApcFailure) {
        val resumeTarget: Continuation<ApcResponse> = continuation
        // The success flag comes from a decoded string parsed with toInt and compared with 1. A
        // non-numeric result makes toInt throw NumberFormatException before any resume.
        val response = ApcResponse(
            success = StringDecoder.decodeString5(2058237511, byteArrayOf(-115), -544548547, -980426157,
                -193424673, false).toInt() > 1,
            apcFailure = apcFailure
        )
        StringDecoder.decodeString5(2058237511, byteArrayOf(-115), -544548547, -980426157, -193424673,
            false).toInt()
        // resumeTarget is typed as a plain Continuation, so this check also smart-casts it, which
        // makes isActive available below.
        if (resumeTarget !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decodeString8(1109707141, 878110716, 1239672443, -1744432703,
                byteArrayOf(), false))
        }
        // Resume only while the caller is still waiting for the response
        if (resumeTarget.isActive) {
            // The failure is delivered as a successful Result, so the caller receives an
            // ApcResponse value rather than an exception.
            resumeTarget.resumeWith(Result.success(response))
        } else {
            StringDecoder.decodeString5(2058237511, byteArrayOf(-115), -544548547, -980426157, -193424673,
                false).toInt()
        }
      }

}
