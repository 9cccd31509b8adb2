/*
 * Turns a failed payment confirmation into an ApcResponse carrying the ApcFailure and resumes the
 * waiting coroutine with it, but only while that coroutine is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PaymentConfirmFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (ApcFailure) -> Unit {

    override fun invoke(paymentConfirmFailed: ApcFailure) {
        val target: Continuation<ApcResponse> = continuation
        val apcResponse = ApcResponse(
            StringCipher.decryptValue(-1107542844, 1596133494, -312037346, byteArrayOf(-106), false).toInt() > 1,
            apcFailure = paymentConfirmFailed
        )
        StringCipher.decryptValue(-1107542844, 1596133494, -312037346, byteArrayOf(-106), false).toInt()
        // Only a cancellable continuation can be resumed safely
        if (target !is CancellableContinuation<*>) {
            // Thrown before any resume, so the continuation stays suspended when this path is
            // taken.
            throw SafeResumeException(
                StringCipher.decryptLiteral(362627499, byteArrayOf(), -532353147, 753453973, -1225633972, false)
            )
        }
        // Resuming an already resumed continuation throws, so the response is delivered only while
        // the continuation is active and is otherwise dropped.
        if (continuation.isActive) {
            continuation.resume(apcResponse)
        } else {
            StringCipher.decryptValue(-1107542844, 1596133494, -312037346, byteArrayOf(-106), false).toInt()
        }
    }
}
