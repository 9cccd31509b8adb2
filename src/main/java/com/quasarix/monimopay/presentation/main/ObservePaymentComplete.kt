/*
 * Keeps the payment-complete popup state on the activity and toggles the number-code bottom sheet
 * to match it.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.enums.PaymentType
import unnamed.Logger

suspend fun QuasarixPayMainActivity.observePaymentComplete(show: Boolean) {
    val isShow = if (show) true else false
    Logger.log(QuasarixPayMainActivity.TAG, "paymentViewModel.showPaymentComplete isShow: $isShow")
    isShowPaymentPopup = isShow
    if (show) {
        hideNumberCodeBottomSheet()
    } else {
        // On dismissal, only PC payments reset the QR code manager and reopen the sheet. Other
        // payment types do nothing here.
        if (paymentViewModel.paymentType.value == PaymentType.PcPayment) {
            paymentViewModel.qrCodeManager.init(true)
            showNumberCodeBottomSheet()
        }
    }
}
