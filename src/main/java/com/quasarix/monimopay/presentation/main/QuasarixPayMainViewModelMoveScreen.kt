/*
 * Logs a payment-screen change, then passes the new and previous screen types to moveScreen,
 * wrapped together in one ScreenData.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.data.ScreenData
import com.quasarix.monimopay.presentation.main.model.enums.QuasarixPayPaymentScreenType
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayMainViewModel.moveScreenAndLog(move: QuasarixPayPaymentScreenType, before: QuasarixPayPaymentScreenType) {
    // The two trailing log arguments come from decoded strings parsed by Integer.parseInt, so a
    // non-numeric result throws before moveScreen runs.
    Logger.log(Logger.ErrorLogger, QuasarixPayMainViewModel.TAG, "moveScreen Move: $move / Before: $before", Integer.parseInt(StringDecoder.decodeIntA(byteArrayOf(104), -570018358, 941117810, 1886450179, -1871819006, false)) > 1, if (Integer.parseInt(StringDecoder.decodeIntD(byteArrayOf(84), 1953907185, 1242543159, 530315390, false)) > 3) 4 else 3, null)
    this.moveScreen(ScreenData(move, before))
}
