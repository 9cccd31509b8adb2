/*
 * Decides what happens when the user confirms the currently selected card in the pay sheet. It
 * reads the card at selectIndex and calls one of three view-model actions: an amount error popup,
 * a Monimoney balance check or the generic onButton.
 */
package com.quasarix.monimopay.presentation.pay.screen

import android.content.Context
import androidx.compose.runtime.State
import com.quasarix.monimopay.presentation.pay.data.SelectCardData
import com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel

internal suspend fun selectCardClick(
    selectCardData: State<SelectCardData>,
    model: QuasarixPayPayViewModel,
    context: Context
) {

    // If cardList is null, the selected card is null and the handler does nothing.
    val selectedCard = selectCardData.value.cardList?.get(selectCardData.value.selectIndex)

    selectedCard?.let { itemCard ->
        when (itemCard.isAdPayCard) {
            true -> {
                // The ad-pay card balance must cover a known (non-negative) amount
                if (selectCardData.value.amount >= 0 &&
                    selectCardData.value.amount > itemCard.amountNumber)
                {
                    // isShow simply mirrors isMonimoney; e.g. amount 5000 against amountNumber
                    // 3000 on a non-Monimoney ad-pay card calls showAmountErrorPopup(false).
                    val isShow = when (itemCard.isMonimoney) {
                        true -> true
                        else -> false
                    }
                    model.showAmountErrorPopup(isShow)
                } else {
                    if (itemCard.isMonimoney) {
                        model.onCheckMonimoneyBalance(context, itemCard)
                    } else {
                        model.onButton(context, itemCard)
                    }
                }
            }

            else -> {
                // Non-ad-pay cards skip the amount check and go straight to the same
                // Monimoney-or-generic dispatch.
                if (itemCard.isMonimoney) {
                    model.onCheckMonimoneyBalance(context, itemCard)
                } else {
                    model.onButton(context, itemCard)
                }
            }
        }
    }
}
