/*
 * Handles a successful card registration the same way the failure callback handles a failed one.
 * It wraps the response in a successful ApcResponseType and resumes the suspended caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

class RegCardSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0503I01Resp>>
) : (SAPCMM0503I01Resp) -> Unit {
    override fun invoke(resp: SAPCMM0503I01Resp) {
        handleSuccess(resp)
    }

    fun handleSuccess(resp: SAPCMM0503I01Resp) {
        // Marks the response successful and carries the registration response as its data.
        val response = ApcResponseType<SAPCMM0503I01Resp>(true, data = resp)
        if (continuation is CancellableContinuation<ApcResponseType<SAPCMM0503I01Resp>>) {
            // Resume only while the caller is still waiting
            if (continuation.isActive) {
                // Resuming a continuation that was already resumed would throw, which is why the
                // isActive guard is needed. Any later emit after the first resume is ignored.
                continuation.resumeWith(Result.success(response))
            }
        } else {
            throw SafeResumeException(STLcnt.STLcoi(-832657366, 1820006044, byteArrayOf(), false))
        }
    }
}
