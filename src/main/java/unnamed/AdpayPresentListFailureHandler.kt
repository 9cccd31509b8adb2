/*
 * Turns a failed gift list call into an ApcResponse that carries the ApcFailure and resumes the
 * waiting continuation with it. The suspended caller gets the failure as a value instead of an
 * exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class AdpayPresentListFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        val response = ApcResponse(
            success = STLcnt.STLcop(1636225931, -1438230422, byteArrayOf(-75), -2118641131, 1840913407, false).toInt() > 1,
            apcFailure = failure
        )
        STLcnt.STLcop(1636225931, -1438230422, byteArrayOf(-75), -2118641131, 1840913407, false).toInt()
        if (continuation !is kotlinx.coroutines.CancellableContinuation<ApcResponse>) {
            throw SafeResumeException(STLcnt.STLcoj(byteArrayOf(), -819520078, -369845478, -743102646, false))
        }
        // Only an active continuation is resumed, since a second resume would throw. An outcome
        // that comes after cancellation or after an earlier resume is dropped without effect.
        if (continuation.isActive) {
            continuation.resume(response)
        } else {
            STLcnt.STLcop(1636225931, -1438230422, byteArrayOf(-75), -2118641131, 1840913407, false).toInt()
        }
    }
}
