/*
 * Wraps a successful sync search response in an ApcResponse with success true, then resumes the
 * waiting continuation with it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Resp
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 카드 동기화 검색 성공 처리
 */
internal class CardSyncSearchSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0208S02Resp) -> Unit {
    override fun invoke(result: SAPCMM0208S02Resp) {
        Logger.d("onSuccess : $result")
        val response = ApcResponse(
            success = true,
            data = result
        )
        // If an earlier outcome already resumed the continuation, or it was cancelled, this result
        // is dropped instead of resumed twice.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
