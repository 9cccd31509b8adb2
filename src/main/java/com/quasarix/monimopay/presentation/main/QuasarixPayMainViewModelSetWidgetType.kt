/*
 * Emits the widget type; for barcode or QR payment widgets it shows progress, waits 500 ms, then
 * auto-runs the barcode or hides the progress again.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.enums.WidgetType
import kotlinx.coroutines.delay
import unnamed.Logger

suspend fun QuasarixPayMainViewModel.setWidgetType(type: WidgetType) {
    val autoRun = barcodeManager.autoRun
    Logger.i(QuasarixPayMainViewModel.TAG, "setWidgetType : $type / AutoRun: $autoRun / Security: ${securityCache}")
    _widgetType.emit(type)
    // Only the barcode and QR code widgets go on to the auto-run check
    if(type != WidgetType.BarcodePayment && type != WidgetType.QRCodePayment) return
    _isWidgetUseCase.emit(true)
    showProgress(true)
    delay(500L)
    // These flags are read after the delay, so the autoRun value logged above may differ from the
    // one checked here.
    if(barcodeManager.autoRun && securityCache && barcodeManager.isSecurity) {
        runBarcode(isAuto = true)
    } else {
        showProgress(false)
    }
}
