/*
 * Deletes a mixed card list in two sequential passes: SsCard ids go through the view model's
 * app-card deletion, then HvCard items through its third-party deletion, each callback bridged
 * into a suspension. onFinished then gets both results ANDed, plus the cards the third-party pass
 * returned for syncing.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.HvCard
import com.quasarix.common.model.apc.SsCard

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.Logger

internal class DeleteIcombinedCardsAction(
    private val cardList: List<Card>,
    private val onFinished: (Boolean, List<HvCard>) -> Unit,
    private val model: QuasarixPayManageViewModel,
) {

    suspend operator fun invoke() {
        // An empty list reports success with nothing to sync and skips both view-model calls.
        if (cardList.isEmpty()) {
            onFinished(true, emptyList())
            return
        }
        val cardListToSync = mutableListOf<HvCard>()
        val ssCards = cardList.filterIsInstance<SsCard>().map { it.cdnoId }
        ssCards.forEach {
            Logger.log(message = "deleteIcombinedCards card $ssCards ")
        }
        val deleteResult = if (ssCards.isNotEmpty()) {
            val appCardsResult = suspendCancellableCoroutine<Boolean> { continuation ->
                model.deleteAppCards(ssCards) { result: Boolean ->
                    continuation.resume(result)
                }
            }
            Logger.log(message = "deleteIcombinedCards result: $appCardsResult ")
            appCardsResult
        } else {
            true
        }
        val thirdPartyCards = cardList.filterIsInstance<HvCard>()
        thirdPartyCards.forEach {
            Logger.log(message = "deleteIcombinedCards thirdPartyCards  ${it.displayCardName} ")
        }
        val thirdPartyResult = if (thirdPartyCards.isNotEmpty()) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                model.deleteThirdPartyAppCards(thirdPartyCards) { result, cards ->
                    cardListToSync.addAll(cards)
                    // Cards are added before resuming, so cardListToSync is filled by the time
                    // onFinished reads it.
                    continuation.resume(result)
                }
            }
        } else {
            true
        }

        // Both passes always run; a false first result still lets the HvCard deletion proceed.
        onFinished(deleteResult && thirdPartyResult, cardListToSync)
    }
}
