/*
 * Turns an ApcFailure into an ApcResponse that carries that failure, and resumes the suspended
 * caller with it, but only if the caller is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class PaymentInfoFailureCallback(private val continuation: CancellableContinuation<ApcResponse>) :
    (ApcFailure) -> Unit {

    override fun invoke(failure: ApcFailure) {
        val resumeTarget: Continuation<ApcResponse> = continuation
        // The first argument is a boolean from comparing a decoded number with 1. The failure
        // itself goes in apcFailure.
        val response = ApcResponse(
            StringCipher.decodeKeyKeyKeyKeyData(-1805998206, -627354812, -1044366664, -996676186, byteArrayOf(19), false).toInt() > 1,
            apcFailure = failure,
        )
        // continuation is declared cancellable, so this branch is not taken. The check smart-casts
        // resumeTarget so that isActive can be read below.
        if (resumeTarget !is CancellableContinuation<*>) {
            throw SafeResumeException(StringCipher.decodeKeyDataKeyKey(-84988390, byteArrayOf(), 1461767725, 1052737218, false))
        }
        // Resume only while the waiting caller has not been cancelled
        if (resumeTarget.isActive) {
            // Hands the failure response back to the coroutine suspended on this continuation.
            resumeTarget.resume(response)
        }
    }
}
