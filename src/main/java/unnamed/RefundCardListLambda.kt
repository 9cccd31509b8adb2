/*
 * Fetches the refund card list for one card id and hands the result to a suspended caller.
 * RefundCardListLambda builds the request from the repository's api and its login id. It collects
 * the session's outcome flow and passes each outcome to AdpayRefundCardListCollector. The
 * collector resumes the shared continuation with a success or failure ApcResponse. Because of the
 * isActive checks, only the first outcome reaches the caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.resume

class RefundCardListLambda(
    private val repository: AdPayRepository,
    private val cdnoId: String,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both api and loginApiId are read from repository.api when invoke runs, not when the
        // lambda is constructed.
        val req = SAPCMM0922S08Req(
            api = repository.api,
            loginApiId = repository.api.getLoginId(),
            cdnoId = cdnoId
        )
        // Each emitted outcome resumes the waiting caller with an ApcResponse
        repository.session.request0922S08(req).asOutcomes().collectLatest(
            AdpayRefundCardListCollector(continuation)::emit
        )
    }
}

class AdpayRefundCardListCollector(private val continuation: CancellableContinuation<ApcResponse>) {

    suspend fun emit(value: Outcome<SAPCMM0922S08Resp>) {
        value.handleResultWithDefaults(
            onSuccess = { resp: SAPCMM0922S08Resp ->
                if (continuation.isActive) {
                    // The isActive guard skips any outcome that arrives after the caller was
                    // already resumed or cancelled, since resuming twice would throw.
                    continuation.resume(ApcResponse(true, resp))
                }
            },
            onFailure = { error: ApcFailure ->
                if (continuation.isActive) {
                    // A failure carries no response body, only the ApcFailure, and its success
                    // flag is false.
                    continuation.resume(ApcResponse(false, apcFailure = error))
                }
            }
        )
    }
}
