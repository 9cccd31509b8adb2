/*
 * Copies QR payment updates from a flow into Compose state. Each emission sets the status. Only
 * when qrSettlementInfo is present does it fill the current PaymentBarcodeData with the OTC
 * number, the QR string and a painter drawn from the QR bitmap.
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
import unnamed.STLcnt

class QuasarixPayQRCodeMainScreenBarcodeDataCollector(
    private val barcodeStatus: MutableState<BarcodeStatus>,
    private val barcodeData: MutableState<PaymentBarcodeData>,
) : FlowCollector<BarcodeData> {

    override suspend fun emit(_value: BarcodeData) {
        Logger.log(message = "BarcodeData: $_value")
        barcodeStatus.value = _value.status
        // Emissions without qrSettlementInfo leave the code, QR string and painter unchanged, even
        // when an OTC number is present. When otcNumberValue is null, otcNoCode takes the value
        // returned by STLcnt.STLcoh.
        _value.data?.qrSettlementInfo?.also { qrValue ->

            barcodeData.value.otcNoCode =
                _value.data?.otcNumberValue ?: STLcnt.STLcoh(1108942997, ByteArray(0), 645156270, false)
            barcodeData.value.qrcode = qrValue
            // The QR bitmap comes from BarcodeUtils.getQRCodeBitmap called with 220.
            barcodeData.value.painter =
                BarcodeUtils.getQRCodeBitmap(qrValue, 220).asImageBitmap()
                    .let { bitmap ->
                        BitmapPainter(bitmap)
                    }
        }
    }
}
