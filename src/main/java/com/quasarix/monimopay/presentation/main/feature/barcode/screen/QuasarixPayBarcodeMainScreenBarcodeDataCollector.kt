/*
 * Copies barcode updates from a flow into Compose state. Each emitted BarcodeData sets the status
 * state. When it carries an OTC number, that number and a barcode painter drawn from it are
 * written into the current PaymentBarcodeData object.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import com.quasarix.monimopay.presentation.main.model.data.PaymentBarcodeData
import com.quasarix.monimopay.presentation.main.model.enums.BarcodeStatus
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeData
import com.quasarix.monimopay.presentation.main.util.BarcodeUtils
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger

class QuasarixPayBarcodeMainScreenBarcodeDataCollector(
    private val barcodeStatus: MutableState<BarcodeStatus>,
    private val barcodeData: MutableState<PaymentBarcodeData>,
) : FlowCollector<BarcodeData> {

    override suspend fun emit(_value: BarcodeData) {
        Logger.log(message = "BarcodeData: $_value")
        barcodeStatus.value = _value.status
        // If data or otcNumberValue is null, only the status changes, and the earlier code and
        // painter stay as they were.
        _value.data?.otcNumberValue?.also { otcValue ->
            barcodeData.value.otcNoCode = otcValue
            barcodeData.value.painter = BarcodeUtils.getBarcodeBitmap(otcValue)
                .asImageBitmap()
                .let { bitmap ->
                    BitmapPainter(bitmap)
                }
        }
    }
}
