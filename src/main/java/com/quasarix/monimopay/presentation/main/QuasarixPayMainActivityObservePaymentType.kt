/*
 * Shows or hides the number-code bottom sheet by payment type: PC payment calls init(true) on the
 * QR code manager, then shows the sheet, and on-site payment hides it.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.enums.PaymentType
import unnamed.Logger

internal suspend fun QuasarixPayMainActivity.observePaymentType(type: PaymentType) {
    Logger.d(QuasarixPayMainActivity.TAG, "paymentType type: $type")
    when(type) {
        PaymentType.PcPayment -> {
            paymentViewModel.qrCodeManager.init(true)
            showNumberCodeBottomSheet()
        }
        PaymentType.OnSitePayment -> {
            hideNumberCodeBottomSheet()
        }
    }
}
