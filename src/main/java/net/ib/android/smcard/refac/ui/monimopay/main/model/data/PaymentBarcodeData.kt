/*
 * Holds a payment barcode's optional image, its number, and a validity period defaulting to 300
 * seconds.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.data

import androidx.compose.ui.graphics.painter.Painter

data class PaymentBarcodeData(
    var painter : Painter?,
    var number : String,
    var validSeconds: Int = 300
)
