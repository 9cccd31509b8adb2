/*
 * Mutable holder pairing a barcode painter with its one-time code and QR text, with the valid time
 * defaulting to 300.
 */
package com.quasarix.monimopay.presentation.main.model.data

import androidx.compose.ui.graphics.painter.Painter
import unnamed.StringDecoder

data class PaymentBarcodeData(
    var painter: Painter?,
    var otcNoCode: String,
    var qrcode: String = StringDecoder.STLcog(byteArrayOf(), -109166469, 447102392, false),
    var validTime: Int = 300,
)
