/*
 * Turns an ApcFailure from the SAPCMM0923S08 request into an ApcResponse that carries the failure,
 * then resumes the waiting continuation with it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NewPresentInfoFailureCallback(private val continuation: CancellableContinuation<ApcResponse>) {
    fun handleFailure(failure: ApcFailure){
        // The success flag is the integer from IntentFlags.decode compared with 1, and apcFailure
        // passes the error through to the caller.
        val response = ApcResponse(
            success = IntentFlags.decode(1357006732, -1015336325, byteArrayOf(6), false).toInt() > 1,
            apcFailure = failure
        )
        IntentFlags.decode(1357006732, -1015336325, byteArrayOf(6), false).toInt()
        // The check runs before any resume; if it fails, SafeResumeException is thrown and the
        // caller stays suspended.
        continuation.takeIf { it is CancellableContinuation<*> } ?: throw SafeResumeException(
            IntentFlags.decipher(316020442, 1512183561, byteArrayOf(), -824614064, -1498147719, false)
        )
        // Resume only while the caller is still waiting for the response
        if (continuation.isActive) {
            continuation.resume(response)
        } else {
            // Once the continuation is no longer active, for example after an earlier resume or a
            // cancellation, the response is dropped.
            IntentFlags.decode(1357006732, -1015336325, byteArrayOf(6), false).toInt()
        }
    }
}
