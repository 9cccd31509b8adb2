/*
 * Routes one search outcome through handleResultWithDefaults: a response goes to a new success
 * handler and a failure goes to a new failure handler. Both handlers are bound to the same
 * continuation, which only they resume.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Resp
import kotlinx.coroutines.CancellableContinuation

/**
 * 카드 동기화 검색 요청 결과 처리
 */
internal class CardSyncSearchFlowCoroutine(
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend operator fun invoke(outcome: Outcome<SAPCMM0208S02Resp>) {
        outcome.handleResultWithDefaults(
            onSuccess = { result ->
                CardSyncSearchSuccessHandler(continuation).invoke(result)
            },
            onFail = { failure ->
                CardSyncSearchFailureHandler(continuation).invoke(failure)
            }
        )
    }
}
