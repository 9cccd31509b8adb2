/*
 * Turns a failed card-registration call into a result for the suspended caller. It wraps the
 * ApcFailure in an unsuccessful ApcResponseType and resumes the continuation with it. Because the
 * class is a function type, an instance can be passed directly as a failure callback.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

class RegCardFailureCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0503I01Resp>>
) : (ApcFailure) -> Unit {
    /**
     * Delegates so that calling the object and calling handleFailure behave the same.
     */
    override fun invoke(failure: ApcFailure) {
        handleFailure(failure)
    }

    fun handleFailure(failure: ApcFailure) {
        // Marks the response unsuccessful and attaches the failure.
        val response = ApcResponseType<SAPCMM0503I01Resp>(false, apcFailure = failure)

        if (continuation is CancellableContinuation<ApcResponseType<SAPCMM0503I01Resp>>) {
            // Resume only while the caller is still waiting
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(response))
            }
        } else {
            throw SafeResumeException(STLcnt.STLcon(byteArrayOf(), 1212035133, -1535858591, -275602302, -257059044, false))
        }
    }
}
