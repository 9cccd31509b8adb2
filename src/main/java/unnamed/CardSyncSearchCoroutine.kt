/*
 * Builds a card sync search request from the given cards and resumes the caller's continuation
 * with the result of the returned flow. Each SsCard becomes a SAPCMM0208S02Card. Every outcome is
 * then routed through CardSyncSearchFlowCoroutine to the success or failure handler. Once the
 * continuation is resumed, those handlers skip any later outcome.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Card
import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

/**
 * 카드 동기화 검색 요청 (SAPCMM0208S02) Flow 구독
 */
internal class CardSyncSearchCoroutine(
    private val repository: CardSyncRepository,
    private val cardList: List<SsCard>,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend operator fun invoke() {
        // Only the image URL is changed on the way, through DeviceUtils.formatText; the other
        // three fields are copied as they are.
        val list = cardList.map { card ->
            SAPCMM0208S02Card(
                bgdAlncPdC = card.bgdAlncPdC,
                mblImgUrl = DeviceUtils.formatText(card.cardMblImgUrl),
                cdnoId = card.cdnoId,
                cardStc = card.cardStc
            )
        }

        val service = repository.getSyncService()
        // The count is the list size as text, so three cards give "3" and an empty cardList sends
        // "0" with an empty list.
        val req = SAPCMM0208S02Req(
            repository.getCardService(),
            repository.getCardService().getEncodedToken(),
            "${list.size}",
            STLcnt.STLcoq(850092326, -162242874, -1226549175, byteArrayOf(), -2059437034, false),
            list
        )

        Logger.d("requestCardSyncSearch: $list")

        val sendFlow = service.request0208S02(req)
        // A new dispatcher is created for each outcome, but all of them share one continuation.
        sendFlow.asOutcomes().collectLatest { outcome ->
            CardSyncSearchFlowCoroutine(continuation).invoke(outcome)
        }
    }
}
