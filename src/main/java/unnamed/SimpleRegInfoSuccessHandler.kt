/*
 * Wraps a successful 0506S01 response in an ApcResponseType and resumes the shared continuation
 * with it, the same way the failure handler does, but filling data instead of apcFailure.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

class SimpleRegInfoSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0506S01Resp>>
) {
    fun onSuccess(resp: SAPCMM0506S01Resp) {
        // The success flag is an STLcnt result compared with 0, not a fixed true.
        val respType = (ApcResponseType<SAPCMM0506S01Resp>(
            success = STLcnt.STLcol(563357007, -1533050888, byteArrayOf(40), -56524227, false).toInt() > 0,
            data = resp,
        ))
        continuation.apply{
        if (this !is CancellableContinuation<*>) {
            throw SafeResumeException(
                STLcnt.STLcop(-143394109, 1033897236, byteArrayOf(), -182517631, 1355198022, false)
            )
        }
        // The isActive check skips resuming when the caller was cancelled or another outcome has
        // already resumed it.
        if (isActive) {
            val result = respType
            resumeWith(Result.success(result))
        } else {
            STLcnt.STLcon(byteArrayOf(22), 1160174410, -1266908255, 533697135, -1952301593, false).toInt()
        }
    }
}
}
