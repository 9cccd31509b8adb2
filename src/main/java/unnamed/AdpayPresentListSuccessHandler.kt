/*
 * Wraps a gift list response as the data of an ApcResponse and resumes the waiting continuation
 * with it. Together with AdpayPresentListFailureHandler, it is one of two paths by which the list
 * collector ends the caller's wait.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class AdpayPresentListSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0923S04Resp) -> Unit {
    override fun invoke(resp: SAPCMM0923S04Resp) {
        val response = ApcResponse(
            success = STLcnt.STLcoj(byteArrayOf(13), 1342770268, 289734627, -1860095874, false).toInt() > 0,
            data = resp
        )
        STLcnt.STLcop(-565832063, 725463888, byteArrayOf(62), 708412380, 1765868574, false).toInt()
        if (continuation !is kotlinx.coroutines.CancellableContinuation<ApcResponse>) {
            throw SafeResumeException(STLcnt.STLcor(965172113, -412525930, 706395441, -1426568002, byteArrayOf(), false))
        }
        // The isActive guard stops a later outcome from the flow, or one arriving after
        // cancellation, from resuming the continuation a second time.
        if (continuation.isActive) {
            continuation.resume(response)
        } else {
            STLcnt.STLcop(-565832063, 725463888, byteArrayOf(62), 708412380, 1765868574, false).toInt()
        }
    }
}
