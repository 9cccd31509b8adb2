/*
 * Failure callback for an API outcome. It launches a coroutine in the given scope that resumes the
 * waiting continuation with the failure as a successful result, so the caller receives it as a
 * value rather than an exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class ArsCallFailureHandler(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Any?>,
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        // The resume runs in a newly launched coroutine, so invoke returns at once without waiting
        // for it.
        scope.launch {
            val target: Continuation<Any?> = continuation
            if (target !is CancellableContinuation) {
                throw SafeResumeException(STLcnt.STLcoo(-1574891542, byteArrayOf(), -227477756, -877276872, 705414770, false))
            }
            // The failure is handed back as a regular value while the caller is still waiting
            if (target.isActive) {
                // Resuming an already resumed continuation would throw IllegalStateException,
                // which the isActive check avoids.
                target.resumeWith(Result.success(failure))
            }
        }
    }
}
