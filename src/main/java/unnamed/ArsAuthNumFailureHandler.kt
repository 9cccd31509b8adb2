/*
 * Turns an ApcFailure into an ApcResponse that carries the failure and hands it to the waiting
 * coroutine. The class is itself a function value, so it can be passed directly as an onFailure
 * callback.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

class ArsAuthNumFailureHandler(
    val continuation: CancellableContinuation<ApcResponse>,
) : (ApcFailure) -> Unit {

    fun resumeWithFailure(failure: ApcFailure) {
        // The success flag comes from comparing a decoded number with 1, and the failure is
        // attached unchanged so the caller can inspect it.
        val response = ApcResponse(
            success = StringDecoder.decode(1042617535, byteArrayOf(-58), 481433467, false).toInt() > 1,
            apcFailure = failure,
        )
        StringDecoder.decode(1042617535, byteArrayOf(-58), 481433467, false).toInt()
        if (continuation !is kotlinx.coroutines.CancellableContinuation<ApcResponse>) {
            throw SafeResumeException(StringDecoder.decode(byteArrayOf(), 1495439945, -2129977562, 1956817269, 2066185996, false))
        }
        // Resuming only while active skips continuations that were cancelled or already resumed,
        // because resuming a completed continuation a second time throws IllegalStateException.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(response))
        } else {
            StringDecoder.decode(1042617535, byteArrayOf(-58), 481433467, false).toInt()
        }
    }

    override fun invoke(failure: ApcFailure) = resumeWithFailure(failure)
}
