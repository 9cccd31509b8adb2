/*
 * Pairs a nullable barcode painter with its otcNo string for payment cancellation.
 */
package com.quasarix.monimopay.presentation.chargecard.main.model.data

import androidx.compose.ui.graphics.painter.Painter

data class PaymentCancelBarcodeData(
    val painter: Painter?,
    val otcNo: String
) {
    /**
     * Replaces the generated toString; a null painter prints as null.
     */
    override fun toString(): String =
        "PaymentCancelBarcodeData(painter=" + painter + "" + otcNo + ")"
}
