/*
 * Handles a failed isAlive health check by logging the ApcFailure, setting the checker's
 * isInitialized flag from a decoded comparison, and resuming the waiting Boolean continuation with
 * that same value while it is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class IsAliveFailureCallback(
    private val checker: ApcHealthChecker,
    private val continuation: CancellableContinuation<Boolean>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        AppLogger.log(ApcHealthChecker.tag, "isAlive onFailure $failure")
        // isInitialized and the resumed value come from the same expression, so the checker's
        // state matches what the caller receives.
        checker.isInitialized = StringDecoder.decode(byteArrayOf(117), 1638515909, 387091904, false).toInt() > 1
        val alive = StringDecoder.decode(byteArrayOf(117), 1638515909, 387091904, false).toInt() > 1
        val target: Continuation<Boolean> = continuation
        StringDecoder.decode(byteArrayOf(117), 1638515909, 387091904, false).toInt()
        // Only a cancellable continuation can be resumed safely
        if (target !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decode(-928046195, byteArrayOf(), -1367668225, 344034180, false))
        }
        // A continuation that was already resumed or cancelled is left alone, because a second
        // resume would throw.
        if (target.isActive) {
            target.resume(alive)
        } else {
            StringDecoder.decode(byteArrayOf(117), 1638515909, 387091904, false).toInt()
        }
    }
}
