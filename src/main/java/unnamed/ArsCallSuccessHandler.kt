/*
 * Success callback for an API outcome. It launches a coroutine in the given scope that resumes the
 * waiting continuation with the response.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class ArsCallSuccessHandler(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Any?>,
) : (ApcApiResp) -> Unit {
    override fun invoke(resp: ApcApiResp) {
        // Launching defers the resume, so invoke returns before the caller wakes, and the resume
        // runs on the scope's dispatcher.
        scope.launch {
            val target: Continuation<Any?> = continuation
            if (target !is CancellableContinuation) {
                throw SafeResumeException(STLcnt.STLcom(978080387, 361732860, 695714463, byteArrayOf(), false))
            }
            // Resume only while the caller is still waiting
            if (target.isActive) {
                // A continuation that was already resumed would throw here, and a cancelled one
                // would drop the response, so isActive guards both cases.
                target.resumeWith(Result.success(resp))
            }
        }
    }
}
