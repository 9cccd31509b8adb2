package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.common.model.apc.HvCard
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.data.model.management.CmnPrpList
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Logger
import unnamed.StringDecoder
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.suspendCoroutine

class QuasarixPayManageViewModel : QuasarixPayViewModel() {

    // Deletes the cards one at a time and reports the ones that could not be deleted
    suspend fun deleteThirdPartyAppCards(
        cardIdList: List<HvCard>,
        onFinished: (Boolean, List<HvCard>) -> Unit
    ) {
        var allSuccess = true
        val failedList = mutableListOf<HvCard>()

        for (card in cardIdList) {
            val result = suspendCancellableCoroutine<Boolean> { continuation ->
                deleteThirdPartyAppCard(
                    card.oacdCdcoDvC,
                    card.oacdCnfmCardId
                ) { success ->
                    continuation.resume(success)
                }
            }
            if (!result) {
                allSuccess = false
                failedList.add(card)
            }
        }

        onFinished(allSuccess, failedList)
    }

    suspend fun getFilterOwnedThirdPartyCards(
        cmnPrpList: List<CardListUiData>,
        isIncludeBelreLor: Boolean,
        onList: (List<CardListUiData>) -> Unit
    ) {
        Logger.log(TAG, "getFilterOwnedThirdPartyCards cmnPrpList: ${cmnPrpList.size}")

        val ownedCards = paymentCardManager.ownedCardFlow().first()
        val ownedCardCodes = ownedCards.map { it.oacdCdcoDvC }.toSet()

        val cardFilterList = cmnPrpList.filter { ownedCardCodes.contains(it.cardId) }
        Logger.log(TAG, "getFilterOwnedThirdPartyCards cardFilterList ${cardFilterList.size}")

        val finalCards = if (isIncludeBelreLor) {
            val belreLor =
                cardList.value.filter { it.cardId == CardCompanyType.SSC.id }
            belreLor + cardFilterList
        } else {
            cardFilterList
        }

        onList(finalCards)
    }

    suspend fun getFilteredCardCompanyList(
        cmnPrpList: List<CmnPrpList>,
        isIncludeBelreLor: Boolean,
        onList: (List<CardListUiData>) -> Unit
    ) {
        Logger.log(TAG, "getFilteredCardCompanyList cmnPrpList: ${cmnPrpList.size}")
        val filteredList = cmnPrpList.filter {
            it.oacdTskPrpCn.equals(
                StringDecoder.decode(byteArrayOf(-38), -703763297, -608017710, false),
                ignoreCase = true
            )
        }

        val allowCardCodes = filteredList.map { it.oacdTskLclsfC.take(3) }.toSet()

        val cardFilterList = cardList.value.filter { allowCardCodes.contains(it.cardId) }
        Logger.log(TAG, "getCommonAttributesList cardFilterList ${cardFilterList.size}")

        val finalCards = if (isIncludeBelreLor) {
            val belreLor =
                cardList.value.filter { it.cardId == CardCompanyType.SSC.id }
            belreLor + cardFilterList
        } else {
            cardFilterList
        }

        onList(finalCards)
    }


    private suspend fun getThirdPartyCardStatusList(
        viewModelScope: CoroutineScope,
        list: List<HvCard>,
        onResult: (List<HvCard>) -> Unit,
        offLinePayList: List<CmnPrpList>,
    ) {
        val hvCardStatusList = list.map { hvCard ->
            // the first three characters of the task classification code identify the card company
            val offLinePaymentCardState = offLinePayList.firstOrNull { state ->
                state.oacdTskLclsfC.take(3) == hvCard.oacdCdcoDvC
            }
            Logger.logMessage(
                message = "PaymentCardSelectContentUnit paymentCardState : ${offLinePaymentCardState?.oacdTskPrpCn} ${hvCard.oacdCdcoDvC}"
            )
            viewModelScope.async {
                val cardStatus = suspendCoroutine<String> {
                    if (offLinePaymentCardState?.oacdTskPrpCn == StringDecoder.decode(-797448064, byteArrayOf(-8), -2052359573, false)) {
                        it.resume(PaymentCardStatus.THIRD_PARTY_PAYMENT_UNAVAILABLE.code)
                    } else {
                        reqThirdPartyAppCardStatus( hvCard.oacdCdcoDvC, hvCard.oacdCnfmCardId) { oacdCardStc ->
                            Logger.log(TAG, "getThirdPartyCardStatusList oacdCardStc = $oacdCardStc")
                            it.resume(oacdCardStc)
                        }
                    }
                }
                hvCard.copy(oacdCardStc = cardStatus)
            }
        }
        showProgress(false)
        Logger.log(TAG, "getThirdPartyCardStatusList details ${hvCardStatusList.size}")
        onResult(hvCardStatusList.awaitAll())
    }
}
