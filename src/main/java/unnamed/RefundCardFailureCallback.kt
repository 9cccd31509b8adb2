/*
 * Turns an ApcFailure from the card refund request into an ApcResponse that holds the failure,
 * then resumes the caller's continuation with it. Only the first result arriving while the
 * continuation is active reaches the caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RefundCardFailureCallback(private val continuation: CancellableContinuation<ApcResponse>) {
    fun handleFailure(failure: ApcFailure){
        // The success flag is the integer from IntentFlags.decipher compared with 1, and
        // apcFailure carries the error.
        val response = ApcResponse(
            success = IntentFlags.decipher(925372839, -517492493, byteArrayOf(110), 767131585, 371573825, false).toInt() > 1,
            apcFailure = failure
        )
        IntentFlags.decipher(925372839, -517492493, byteArrayOf(110), 767131585, 371573825, false).toInt()
        // Throws SafeResumeException before any resume if the check fails.
        continuation.takeIf { it is CancellableContinuation<*> } ?: throw SafeResumeException(
            IntentFlags.unscramble(-1044417481, 214634259, byteArrayOf(), -1666034503, false)
        )
        // Resume only while the caller is still waiting for the response
        if (continuation.isActive) {
            continuation.resume(response)
        } else {
            // The response is discarded once the continuation has been resumed or cancelled.
            IntentFlags.decipher(925372839, -517492493, byteArrayOf(110), 767131585, 371573825, false).toInt()
        }
    }
}
