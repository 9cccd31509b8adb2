/*
 * Completes the fido history continuation with an unsuccessful ApcResponse that carries the
 * failure it received.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SetFidoHistoryFailureCallback(private val continuation: CancellableContinuation<ApcResponse>) :
    (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        // success is false and apcFailure holds the failure, so the caller can read the cause from
        // the response itself.
        val apcResp = ApcResponse(
            success = false,
            apcFailure = failure
        )

        when (continuation) {
            is CancellableContinuation<*> -> {
                // Resumes only while the continuation is active, which skips one that was
                // cancelled or already resumed by an earlier outcome; a second resume of a
                // completed continuation would throw IllegalStateException.
                if (continuation.isActive)
                    continuation.resume(apcResp)
            }

            else -> {
                throw SafeResumeException(STLcnt.STLcoi(320044040, 1731748640, byteArrayOf(), false))
            }
        }
    }
}
