/*
 * Verifies that a Monimoney card's limit covers the selected pay amount before payment continues.
 * An SsCard built from the card item goes to paymentCardManager.updateCardLimit. A failure shows
 * its message in an OK popup. On success, the amount is compared with the returned balance, and
 * the code either shows the amount error popup or continues through onButton.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import android.content.Context

import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.util.compose.component.PopupData

import unnamed.Logger

internal suspend fun QuasarixPayPayViewModel.checkMonimoneyBalance(
    cardItem: CardItem,
    context: Context,
) {
    if (cardItem.isMonimoney) {
        val card = SsCard(
            cdnoId = cardItem.cdnoId,
            bgdAlncPdC = cardItem.bgdAlncPdC,
        )
        paymentCardManager.updateCardLimit(card,
            onFailure = {
                showPopup(
                    PopupData(
                        true,
                        bodyText = it.message.orEmpty(),
                        positiveText = application.getString(R.string.btn_ok),
                    )
                )
            },
            callback = {
                Logger.log(null, "Pay amount : ${cardItem.amountNumber}, balance : $it")
                selectCardData.value.run {
                    // The check is strictly greater, so an amount of 5000 against a balance of
                    // 5000 still proceeds.
                    if (amount > it) {
                        val isMonimoney = cardItem.isMonimoney
                        showAmountErrorPopup(isMonimoney)
                    } else {
                        onButton(context, cardItem)
                    }
                }
            })
    }
}
