/*
 * Makes a card the active payment card: stores its id in mPayConfigValue, then emits the card
 * paired with the force flag. Extra requests follow only for cards that need them: balance for
 * ad-pay cards and A-to-A registration info.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.common.model.apc.Card
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayMainViewModel.selectPaymentCard(
    isForceRefresh: Boolean,
    card: Card
) {
    Logger.log(
        QuasarixPayMainViewModel.TAG,
        "selectPaymentCard isForceRefresh:$isForceRefresh / Card: $card"
    )
    // isForceRefresh 가 true 면 이미 선택된 카드여도 후속 작업 진행
    if (isForceRefresh || card != selectedCard) {
        mPayConfigValue.selectCard(card.cdnoId)
        // Emitting the pair lets collectors tell a forced reselection apart from a new selection.
        _selectedCard.emit(card to isForceRefresh)

        if (card.isAdPayCardForAll) {
            requestBalance(card)
        }

        // Registration info is requested only when the config reports it is required for this card
        // id.
        if (mPayConfigValue.isAToARegRequired(card.cdnoId)) {
            requestAToARegInfo(card.cdnoId, card.isAdPayCardForAll)
        }
    } else {
        Logger.log(
            QuasarixPayMainViewModel.TAG,
            StringDecoder.decode(486036859, byteArrayOf(), 230181495, 1449373400, false)
        )
    }
}
