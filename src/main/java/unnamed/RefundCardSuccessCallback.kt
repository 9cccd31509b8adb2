/*
 * Wraps a successful SAPCMM0922I06Resp refund reply in an ApcResponse and resumes the waiting
 * continuation, as the success counterpart of RefundCardFailureCallback.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RefundCardSuccessCallback(private val continuation: CancellableContinuation<ApcResponse>) {
    fun handleResponse(resp: SAPCMM0922I06Resp){
        // The success flag is the integer from IntentFlags.decipher compared with 0, and data
        // holds the refund response unchanged.
        val response = ApcResponse(
            success = IntentFlags.decipher(1410687357, 928128609, byteArrayOf(), 1481616059, 345020362, false).toInt() > 0,
            data = resp
        )
        IntentFlags.unscramble(-127059549, 1700416381, byteArrayOf(-117), -278595928, false).toInt()
        // A failed check throws SafeResumeException, and the caller is then not resumed here.
        continuation.takeIf { it is CancellableContinuation<*> } ?: throw SafeResumeException(
            IntentFlags.decipher(-1073866029, -507986639, byteArrayOf(), 689348882, 1219319681, false)
        )
        // Resume only while the caller is still waiting for the response
        if (continuation.isActive) {
            continuation.resume(response)
        } else {
            // If the continuation is no longer active, the response is dropped and nothing else
            // happens.
            IntentFlags.unscramble(-127059549, 1700416381, byteArrayOf(-117), -278595928, false).toInt()
        }
    }
}
