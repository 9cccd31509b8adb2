/*
 * Immutable detail-screen state for one charge card history item; every field defaults to null or
 * false, so a new instance shows no cancel button, popup or barcode.
 */
package com.quasarix.monimopay.presentation.chargecard.main.model.data

import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem

data class ChargeCardUseListDetailUiState(
    val currentHistoryItem: ChargeCardHistoryItem? = null,
    val isPayCancelBtnVisible: Boolean = false,
    val isPaymentCancelPopupShow: Boolean = false,
    val barcodeData: PaymentCancelBarcodeData? = null
)
