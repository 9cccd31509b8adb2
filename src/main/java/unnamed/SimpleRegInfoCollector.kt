/*
 * Sends each Outcome of the 0506S01 request to a new success or failure handler. Both handlers
 * share the one continuation held here, so the first one to resume it supplies the caller's
 * result.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import kotlinx.coroutines.CancellableContinuation

/** Collector for outcomes (success/failure) */
class SimpleRegInfoCollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0506S01Resp>>
) {
    fun collect(outcome: Outcome<SAPCMM0506S01Resp>) {
        outcome.handleResultWithDefaults(
            onSuccess = { resp ->
                SimpleRegInfoSuccessHandler(continuation).onSuccess(resp)
            },
            onFailure = { apcFail ->
                SimpleRegInfoFailureHandler(continuation).onFailure(apcFail)
            },
        )
    }
}
