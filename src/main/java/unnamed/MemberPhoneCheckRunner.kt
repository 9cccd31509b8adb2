/*
 * Builds a member phone check request from the repository's api, the given mpno and an encoded
 * device token, and sends it through the repository session. Each outcome the resulting flow emits
 * becomes an ApcResponse that resumes the waiting caller's continuation. A success carries the
 * response as data, and a failure carries the ApcFailure.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Sends the SAPCMM0922S10 member phone check and resumes [continuation] with the outcome.
 */
internal class MemberPhoneCheckRunner(
    private val repository: AdpayRepository,
    private val mpno: String,
    private val continuation: CancellableContinuation<ApcResponse>,
) {
    suspend fun run(scope: CoroutineScope) {
        val session = repository.session
        val api = repository.api
        val req = SAPCMM0922S10Req(
            api,
            mpno,
            dvcEncData = repository.api.getEncodedToken(),
        )
        // run suspends until this flow finishes; collectLatest cancels an unfinished handler when
        // a newer outcome arrives, though both handlers here finish without suspending.
        val resultFlow = session.request0922S10(req).asOutcomes()
        resultFlow.collectLatest { result ->
            result.handleResultWithDefaults(
                fnSuccess = ::handleMemberPhoneSuccess,
                fnFailure = ::handleMemberPhoneFailure,
            )
        }
    }

    private fun handleMemberPhoneSuccess(result: SAPCMM0922S10Resp) {
        val res = ApcResponse(
            success = true,
            data = result,
        )
        val target: Continuation<ApcResponse> = continuation
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException("continuation is not cancellable")
        }
        // Only resume while the caller is still waiting
        if (target.isActive) {
            // A continuation may be resumed only once, and isActive turns false after the first
            // resume or after cancellation, so later outcomes are dropped here instead of
            // throwing.
            target.resumeWith(Result.success(res))
        }
    }

    private fun handleMemberPhoneFailure(failure: ApcFailure) {
        val res = ApcResponse(
            success = false,
            apcFailure = failure,
        )
        val target: Continuation<ApcResponse> = continuation
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException("continuation is not cancellable")
        }
        // Only resume while the caller is still waiting
        if (target.isActive) {
            // A failure is still delivered through Result.success, so the caller reads the
            // ApcFailure from the response rather than catching an exception.
            target.resumeWith(Result.success(res))
        }
    }
}
