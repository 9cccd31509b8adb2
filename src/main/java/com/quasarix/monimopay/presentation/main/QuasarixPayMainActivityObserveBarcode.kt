/*
 * Handles barcode screen state: when the data carries a card and asks to show, it vibrates
 * briefly, then opens the barcode screen for that card.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.data.BarcodeScreenData
import com.quasarix.util.android.DeviceUtil

import unnamed.Logger

internal suspend inline fun QuasarixPayMainActivity.onBarcodeScreenData(data: BarcodeScreenData) {
    Logger.log(QuasarixPayMainActivity.TAG, "stateExpandBarcode Show:" + data.show + " / Card: " + data.card)
    // A null card ends handling here, so nothing happens even when show is true.
    val card = data.card ?: return

    if (data.show) {
        DeviceUtil.runVibrator(this, 50L)
        moveBarcodeScreen(card, data.type)
    }
}
