/*
 * Turns a failed sync search into an ApcResponse with success false and the failure attached, then
 * resumes the waiting continuation with it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 카드 동기화 검색 실패 처리
 */
internal class CardSyncSearchFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        Logger.d("onFailure : ${failure.msgCode} / ${failure.message}")
        val response = ApcResponse(
            success = false,
            apcFailure = failure
        )
        // A second resume of the same continuation throws IllegalStateException, so this guard
        // lets only the first delivered result through.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
