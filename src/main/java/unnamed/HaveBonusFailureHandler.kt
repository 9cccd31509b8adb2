/*
 * Resumes a waiting CancellableContinuation<ApcResponse> with an ApcResponse that carries the
 * ApcFailure passed in. Because the class is an (ApcFailure) -> Unit, it can be passed directly as
 * a failure callback, and invoke forwards to handleHaveBonusFailure.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

/**
 * Handles the failure case for checking bonus availability.
 */
class HaveBonusFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (com.quasarix.common.model.apc.ApcFailure) -> Unit {

    fun handleHaveBonusFailure(failure: com.quasarix.common.model.apc.ApcFailure) {
        val response = ApcResponse(
            Integer.parseInt(
                StringDecoder.decode(-1048622401, 1460716926, 60333319, byteArrayOf(39), -1836198747, false)
            ) > 1,
            apcFailure = failure
        )
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringDecoder.decode(-154116929, -523079850, 1335260465, -958370505, byteArrayOf(), false)
            )
        }
        // Only an active continuation is resumed, so a repeated failure or a cancelled waiter
        // causes no second resume.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(response))
        }
    }

    override fun invoke(failure: com.quasarix.common.model.apc.ApcFailure) {
        handleHaveBonusFailure(failure)
    }
}
