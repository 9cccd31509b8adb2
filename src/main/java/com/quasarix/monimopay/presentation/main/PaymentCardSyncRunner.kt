/*
 * Shows progress, asks the payment card manager for a full card sync, and handles the result in
 * one of two callbacks. On success it hides progress and hands the list to the view model; on
 * failure it shows an OK popup with the failure message.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.manager.data.RequestType
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CoroutineScope
import unnamed.AppLogger

internal class PaymentCardSyncRunner(private val model: QuasarixPayMainViewModel) {

    suspend fun run(scope: CoroutineScope) {
        model.showProgress(true)

        model.paymentCardManager.fetchAllCards(
            RequestType.SYNC_ALL,
            { failure ->
                model.showPopup(
                    PopupData(
                        true,
                        bodyText = failure.message.orEmpty(),
                        positiveText = model.application.getString(R.string.btn_ok)
                    )
                )
            },
            { paymentCardList ->
                AppLogger.info(QuasarixPayMainViewModel.TAG, "PaymentCards [" + paymentCardList.size + "] : " + paymentCardList)
                // Progress is hidden before the list is applied.
                model.showProgress(false)
                model.applyPaymentCardList(paymentCardList)
            }
        )
    }
}
