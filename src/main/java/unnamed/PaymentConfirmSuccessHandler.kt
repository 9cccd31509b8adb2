/*
 * Wraps a successful SAPCMM0501I01Resp in an ApcResponse and resumes the suspended caller with it;
 * it is the success half of the pair that PaymentConfirmCollector builds over one shared
 * continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PaymentConfirmSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (SAPCMM0501I01Resp) -> Unit {

    override fun invoke(sAPCMM0501I01Resp: SAPCMM0501I01Resp) {
        val target: Continuation<ApcResponse> = continuation
        // The response body is passed by position after the flag, while the failure handler passes
        // its ApcFailure by name.
        val apcResponse = ApcResponse(
            StringCipher.decryptString(1939403149, byteArrayOf(-15), 623127165, false).toInt() > 0,
            sAPCMM0501I01Resp
        )
        StringCipher.decryptText(-1441103576, -880588387, byteArrayOf(), -464211975, -1066359443, false).toInt()
        // Only a cancellable continuation can be resumed safely
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringCipher.decryptText(-78049873, -2082595967, byteArrayOf(), 161561210, -222739580, false)
            )
        }
        // The isActive guard keeps a cancelled or already completed caller from being resumed; in
        // that case the response is discarded.
        if (continuation.isActive) {
            continuation.resume(apcResponse)
        } else {
            StringCipher.decryptText(-1441103576, -880588387, byteArrayOf(), -464211975, -1066359443, false).toInt()
        }
    }
}
