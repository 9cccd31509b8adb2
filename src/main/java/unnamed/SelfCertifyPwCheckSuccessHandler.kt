/*
 * Wraps a successful password-check response in an ApcResponse as its data and resumes the waiting
 * caller with it. The success flag comes from a helper's numeric result compared with 0.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SelfCertifyPwCheckSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>,
) : Function1<SAPCMM0702V01Resp, Unit> by({
    ApcResponse(
        success = STLcnt.STLcom(1099982813, 1725233917, -1540520861, byteArrayOf(77), false).toInt() > 0,
        data = it,
    ).apply {
        if (continuation !is CancellableContinuation<*>) {
            throw IllegalStateException(STLcnt.STLcoi(-1490541237, -2037728800, byteArrayOf(), false))
        }
        // Only resume a caller that is still waiting for the result
        if (continuation.isActive) {
            // After this resume isActive turns false, so a later outcome for the same continuation
            // does not resume it a second time.
            continuation.resume(this)
        }
    }
})
