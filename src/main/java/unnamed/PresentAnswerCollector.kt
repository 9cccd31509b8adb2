/*
 * Acts as a suspending collector for SAPCMM0922I07 outcomes. handleResultWithDefaults routes each
 * outcome to a success handler, which wraps the response as data, or to a failure handler, which
 * wraps the ApcFailure. Either handler then resumes the caller's continuation while it is still
 * active. Each response's success flag is computed at run time from a parsed string.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * Handles each SAPCMM0922I07 result and resumes [continuation] with the matching [ApcResponse].
 */
internal class PresentAnswerCollector(
    private val continuation: CancellableContinuation<ApcResponse>,
) : suspend (Outcome<SAPCMM0922I07Resp>) -> Unit {
    /**
     * As a suspend function type, an instance can be passed directly to collectLatest.
     */
    override suspend fun invoke(result: Outcome<SAPCMM0922I07Resp>) {
        result.handleResultWithDefaults(
            fnSuccess = ::handleSuccess,
            fnFailure = ::handleFailure,
        )
    }

    private fun handleSuccess(result: SAPCMM0922I07Resp) {
        val res = ApcResponse(
            success = Integer.parseInt(
                STLcnt.STLcop(-449425593, 2011416579, byteArrayOf(53), -143240596, -1914708632, false)
            ) > 0,
            data = result,
        )
        val target: Continuation<ApcResponse> = continuation
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcoh(362845565, byteArrayOf(), -1865523980, false))
        }
        // Only resume while the caller is still waiting
        if (target.isActive) {
            target.resumeWith(Result.success(res))
        }
    }

    private fun handleFailure(failure: ApcFailure) {
        val res = ApcResponse(
            success = Integer.parseInt(
                STLcnt.STLcoi(-1362612041, 1201156605, byteArrayOf(-60), false)
            ) > 1,
            apcFailure = failure,
        )
        val target: Continuation<ApcResponse> = continuation
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcog(byteArrayOf(), 493542867, -973121705, false))
        }
        // Only resume while the caller is still waiting
        if (target.isActive) {
            target.resumeWith(Result.success(res))
        }
    }
}
