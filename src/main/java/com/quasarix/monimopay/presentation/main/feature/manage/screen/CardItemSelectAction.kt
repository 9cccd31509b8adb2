/*
 * Click handler for one card: each call logs the wrapped card's id, then passes that same id to
 * onNext.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import unnamed.Logger

internal class CardItemSelectAction(
    private val card: CheckedWrapperData<CardListUiData>,
    private val onNext: (cardId: String) -> Unit,
) :
    () -> Unit {

    override fun invoke() {
        Logger.debug(message = "checkedCards card.data.cardId :${card.data.cardId} ")
        onNext(card.data.cardId)
    }
}
