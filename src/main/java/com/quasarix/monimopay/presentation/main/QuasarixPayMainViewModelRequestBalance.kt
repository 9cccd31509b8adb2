package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch
import unnamed.Logger

/**
 * Requests the balance of the specified [card].
 *
 * Only AdPay cards are handled; a failure is shown to the user as a popup.
 */
internal fun QuasarixPayMainViewModel.requestBalance(card: Card) {
    viewModelScope.launch {
        val adPayCardForAll = card.isAdPayCardForAll
        Logger.d(QuasarixPayMainViewModel.TAG, "requestBalance AdPayCard:$adPayCardForAll / $card")
        // If the selected card is not adPay card, do nothing.
        if (!adPayCardForAll) {
            return@launch
        }

        paymentCardManager.activateCard(
            card,
            onFailure = { error: ApcFailure ->
                showPopup(
                    PopupData(
                        isShow = true,
                        bodyText = error.message.orEmpty(),
                        positiveText = application.getString(R.string.btn_ok),
                    )
                )
            },
        )
    }
}
