/*
 * Sends the card sync list request and hands each outcome of the returned flow, along with the
 * caller's continuation, to cardSyncCollect. invoke suspends until that flow completes.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.management.SAPCMM0208S04Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

/**
 * 카드 동기화 리스트 요청 (SAPCMM0208S04) Flow 구독
 */
internal class CardSyncListCoroutine(
    private val repository: CardSyncRepository,
    private val continuation: CancellableContinuation<ApcResponse>,
) {
    suspend operator fun invoke() {
        val service = repository.getSyncService()
        val req = SAPCMM0208S04Req(
            repository.getCardService(),
            repository.getCardService().getEncodedToken()
        )

        Logger.d(STLcnt.STLcor(-337918582, -153580799, -1354611846, -1204137114, byteArrayOf(), false))

        val sendFlow = service.request0208S04(req)
        // collectLatest cancels the handling of an earlier outcome when a newer one arrives, so
        // only the newest outcome is sure to finish in cardSyncCollect.
        sendFlow.asOutcomes().collectLatest { outcome ->
            cardSyncCollect(outcome, continuation)
        }
    }
}
