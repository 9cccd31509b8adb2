/*
 * Wraps a successful SAPCMM0923S08Resp in an ApcResponse and resumes the caller's continuation
 * with it, mirroring NewPresentInfoFailureCallback.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NewPresentInfoSuccessCallback(private val continuation: CancellableContinuation<ApcResponse>) {
    fun handleResponse(resp: SAPCMM0923S08Resp){
        // The success flag comes from comparing IntentFlags.decode's integer with 0, not with 1 as
        // on the failure path, and data carries the raw response.
        val response = ApcResponse(
            success = IntentFlags.decode(1123521045, 96107990, byteArrayOf(-38), false).toInt() > 0,
            data = resp
        )
        IntentFlags.decrypt(855713681, 1194282456, -2112054237, byteArrayOf(-114), false).toInt()
        // A failed check throws SafeResumeException before resume, so the caller is not resumed by
        // this call.
        continuation.takeIf { it is CancellableContinuation<*> } ?: throw SafeResumeException(
            IntentFlags.decipher(-30754300, 1523428918, byteArrayOf(), -985261709, 1890094131, false)
        )
        // Resume only while the caller is still waiting for the response
        if (continuation.isActive) {
            continuation.resume(response)
        } else {
            // With an inactive continuation nothing is resumed, so a second result cannot resume
            // the caller a second time.
            IntentFlags.decrypt(855713681, 1194282456, -2112054237, byteArrayOf(-114), false).toInt()
        }
    }
}
