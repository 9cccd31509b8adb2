/*
 * Handles one observed ScreenData by logging it and ignoring it unless isRefresh is set. For a
 * refreshed PAYMENT screen it runs initRequestApi and then syncPaymentCard, and it may call
 * requestSignImage(true) depending on whether barcodeManager already holds a sign image.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.data.ScreenData
import com.quasarix.monimopay.presentation.main.model.enums.QuasarixPayPaymentScreenType
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayMainViewModel.observeScreenData(data: ScreenData) {
    Logger.log(Logger.ErrorLogger, QuasarixPayMainViewModel.TAG, "observe.ScreenType: $data", Integer.parseInt(StringDecoder.decodeIntD(byteArrayOf(97), -1191413135, 1195233819, -1368185374, false)) > 1, if (Integer.parseInt(StringDecoder.decodeIntB(93365812, byteArrayOf(), 1749331009, 1524560036, false)) > 3) 4 else 3, null)
    // A non-refresh observation stops here after the log, so none of the API, card or sign-image
    // work runs.
    if (!data.isRefresh) {
        return
    }
    if (data.moveScreen == QuasarixPayPaymentScreenType.PAYMENT) {
        this.initRequestApi()
        this.syncPaymentCard()
        // An empty sign image and a non-empty one each lead to a different decoded-number
        // comparison, so this check only picks which comparison decides the request.
        val shouldRequestSignImage = if (barcodeManager.signImage.value.length == 0) {
            Integer.parseInt(StringDecoder.decodeIntF(-939382347, -396636500, byteArrayOf(-46), 156019477, 1504527867, false)) > 0
        } else {
            Integer.parseInt(StringDecoder.decodeIntD(byteArrayOf(97), -1191413135, 1195233819, -1368185374, false)) > 1
        }
        when {
            shouldRequestSignImage -> {
                Logger.log(Logger.ErrorLogger, QuasarixPayMainViewModel.TAG, "barcodeManager.signImage : ${barcodeManager.signImage.value}", Integer.parseInt(StringDecoder.decodeIntD(byteArrayOf(97), -1191413135, 1195233819, -1368185374, false)) > 1, 4, null)
                // This runs after initRequestApi and syncPaymentCard within the same call.
                this.requestSignImage(true)
            }
        }
    }
}
