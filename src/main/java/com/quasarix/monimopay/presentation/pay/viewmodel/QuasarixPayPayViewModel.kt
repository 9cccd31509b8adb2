package com.quasarix.monimopay.presentation.pay.viewmodel

import android.app.Application

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.manager.data.RequestType
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuasarixPayPayViewModel(
        context: Application
) : SnsAndroidViewModel(context) {

    // Shows the message with an OK button that starts a full card sync and closes the popup.
    private fun showSyncAllPopup(scope: CoroutineScope, message: String) {
        val btnLabel = application.getString(R.string.btn_ok)
        _popupData.value = PopupData(
                bodyText = message,
                positiveText = btnLabel,
                positiveInvoker = {
                    observeSyncAll(scope)
                    _popupData.value = null
                }
        )
    }

    // Requests a sync of all cards; the received cards are passed on to the pay manager.
    fun observeSyncAll(scope: CoroutineScope) = scope.launch {
        paymentCardManager.fetchAllCards(
                RequestType.SYNC_ALL,
                { error: ApcFailure ->
                    val message = error.message
                    val btnLabel = application.getString(R.string.btn_ok)
                    showPopup(
                        PopupData(
                            bodyText = message,
                            positiveText = btnLabel,
                            positiveInvoker = {
                                closeSchemeProcessor(true)
                                _popupData.value = null
                            }
                        )
                    )
                }
        ) { cards: List<SsCard> ->
            launch { syncPaymentCards(cards) }
        }
    }

    private suspend fun syncPaymentCards(cards: List<SsCard>) {
        payManager.syncPaymentCard(fncPdC, cards)
    }
}
